/*
 * Shows filter choices from MyPicFilterBean items, each a preview tile with a name. The tile
 * background comes from the bean's imgRes, except at position 0, where a fixed drawable replaces
 * it. A marker shows the selected filter, and the adapter registers a StkSingleSpanProvider and
 * one provider of view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPicFilterBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyPicFilterAdapter extends StkProviderMultiAdapter<MyPicFilterBean> {

    public MyPicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new PicFilterItemProvider());
    }

    public class PicFilterItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyPicFilterBean data = (MyPicFilterBean) item;
            helper.setBackgroundResource(R.id.tvItemFilter, data.imgRes);
            helper.setText(R.id.tvFilterName, data.getFilterName());
            // Position 0 ignores imgRes and uses the drawable w, overwriting the background set
            // just above.
            if (helper.getAdapterPosition() == 0) {
                helper.setBackgroundResource(R.id.tvItemFilter, R.drawable.w);
            }
            // Both visibility states are set, so a recycled tile does not keep a marker from an
            // item it showed before.
            if (data.selected) {
                helper.setVisible(R.id.tvItemFilterBot, true);
            } else {
                helper.setGone(R.id.tvItemFilterBot, true);
            }
        }
    }
}
