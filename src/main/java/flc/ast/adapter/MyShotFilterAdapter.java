/*
 * Binds MyShotFilterBean items to filter tiles: each tile's background comes from the bean's image
 * resource, and a bottom marker shows only for selected beans.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyShotFilterBean;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyShotFilterAdapter extends StkProviderMultiAdapter<MyShotFilterBean> {

    public MyShotFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ShotFilterProvider());
    }

    public class ShotFilterProvider extends BaseItemProvider<MyShotFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shot_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, MyShotFilterBean item) {
            viewHolder.setBackgroundResource(R.id.tvItemFil, item.getFilterImg());

            // The first position replaces the bean's own image with R.drawable.w, so whatever
            // getFilterImg returns for item 0 is never shown.
            if (viewHolder.getAdapterPosition() == 0) {
                viewHolder.setBackgroundResource(R.id.tvItemFil, R.drawable.w);
            }

            // The marker is set in both branches because a recycled holder keeps the visibility it
            // had for its previous item.
            if (item.selected) {
                viewHolder.setVisible(R.id.tvItemFilBot, true);
            } else {
                viewHolder.setGone(R.id.tvItemFilBot, true);
            }
        }
    }
}
