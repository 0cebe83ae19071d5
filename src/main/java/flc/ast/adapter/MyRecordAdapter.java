/*
 * Shows MyRecordAllBean entries as image tiles whose heights alternate between rows. Glide loads
 * each image from the record's title, which holds a path. The adapter registers a
 * StkSingleSpanProvider built with 200 and one provider of view type 1.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordAllBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyRecordAdapter extends StkProviderMultiAdapter<MyRecordAllBean> {

    public MyRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(200));
        addItemProvider(new MyRecordItemProvider());
    }

    public class MyRecordItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_my_record;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyRecordAllBean data = (MyRecordAllBean) item;
            RelativeLayout rlMyRecordView = helper.getView(R.id.rlMyRecordView);
            ViewGroup.LayoutParams params = rlMyRecordView.getLayoutParams();
            // Tiles start at 600 px tall and are cut to 450 px at odd positions, so positions 0, 2
            // and 4 get 600 and 1 and 3 get 450. At position 1, (1 + 1) % 2 == 0, so the tile gets
            // 450.
            params.height = 600;
            if ((helper.getAdapterPosition() + 1) % 2 == 0) {
                params.height = 450;
            }
            // The params are set again so the height change reaches the layout, and a recycled
            // tile always gets its height reset here.
            rlMyRecordView.setLayoutParams(params);
            // data.title is given to Glide as the image source, the same field
            // VideoPlaybackActivity uses as the video path.
            Glide.with(getContext()).load(data.title).into((ImageView) helper.getView(R.id.ivMyImg1));
        }
    }
}
