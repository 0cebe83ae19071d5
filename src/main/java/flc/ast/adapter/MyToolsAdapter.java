/*
 * Lists MyToolsBean items by name and draws a divider line under every row except the last.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyToolsBean;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyToolsAdapter extends StkProviderMultiAdapter<MyToolsBean> {

    public MyToolsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ToolsProvider());
    }

    public class ToolsProvider extends BaseItemProvider<MyToolsBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_tools;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, MyToolsBean item) {
            viewHolder.setText(R.id.tvToolsName, item.getToolsName());
            // The line is made visible first so that a holder recycled from the last row gets its
            // divider back.
            viewHolder.setVisible(R.id.toolsLine, true);
            // getItemCount is read at bind time, so a row keeps its hidden line until it is
            // rebound. setVisible with false makes the line invisible but keeps its space.
            if (viewHolder.getAdapterPosition() == getItemCount() - 1) {
                viewHolder.setVisible(R.id.toolsLine, false);
            }
        }
    }
}
