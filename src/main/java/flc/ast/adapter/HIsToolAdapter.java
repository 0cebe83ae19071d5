/*
 * Shows a list of MyToolsBean items in the item_his_tools layout, with each row displaying only
 * the tool's name. The adapter registers a StkSingleSpanProvider and one item provider that
 * answers view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyToolsBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HIsToolAdapter extends StkProviderMultiAdapter<MyToolsBean> {

    public HIsToolAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new HisToolItemProvider());
    }

    public class HisToolItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_his_tools;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyToolsBean data = (MyToolsBean) item;
            // The row shows only getToolsName, and no other field of the bean is used.
            helper.setText(R.id.tvHisName, data.getToolsName());
        }
    }
}
