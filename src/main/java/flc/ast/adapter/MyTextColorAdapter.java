/*
 * Binds MyTextColorBean items as color swatches: each swatch is filled with the bean's color, and
 * a bottom marker shows only while the bean's selected flag is true.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTextColorBean;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyTextColorAdapter extends StkProviderMultiAdapter<MyTextColorBean> {

    public MyTextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TextColorProvider());
    }

    public class TextColorProvider extends BaseItemProvider<MyTextColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_text_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, MyTextColorBean item) {
            // setBackgroundColor takes a color int, so getMyTextColor must return an ARGB value,
            // not a resource id.
            viewHolder.setBackgroundColor(R.id.tvItemColor, item.getMyTextColor());
            // The marker is reset in both branches because recycled holders keep the visibility
            // set for their previous item.
            if (item.selected) {
                viewHolder.setVisible(R.id.tvItemColorBot, true);
            } else {
                viewHolder.setGone(R.id.tvItemColorBot, true);
            }
        }
    }
}
