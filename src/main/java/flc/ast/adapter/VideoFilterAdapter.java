/*
 * Renders MyVideoFilterBean items as named filter tiles whose look depends on the bean's selected
 * flag. Selected tiles use selectedBg, a visible bottom marker and name color #E5C608. Other tiles
 * use unselectedBg, no marker and name color #B4B4B4.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoFilterBean;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {

    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new VideoFilterProvider());
    }

    public class VideoFilterProvider extends BaseItemProvider<MyVideoFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, MyVideoFilterBean item) {
            viewHolder.setText(R.id.tvFName, item.name);

            String textColor;

            // Every view touched here is set in both branches, so a recycled holder shows no
            // leftover background, marker or text color from its previous item.
            if (item.selected) {
                viewHolder.setVisible(R.id.tvItemFBot, true);
                // selectedBg and unselectedBg go to setBackgroundResource, so they must hold
                // drawable resource ids rather than colors.
                viewHolder.setBackgroundResource(R.id.tvItemF, item.selectedBg);
                textColor = "#E5C608";
            } else {
                viewHolder.setGone(R.id.tvItemFBot, true);
                viewHolder.setBackgroundResource(R.id.tvItemF, item.unselectedBg);
                textColor = "#B4B4B4";
            }
            viewHolder.setTextColor(R.id.tvFName, Color.parseColor(textColor));
        }

    }
}
