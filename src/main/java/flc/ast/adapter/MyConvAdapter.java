/*
 * Shows conversion options from MyConvBean items as labelled tiles. Selection changes three things
 * together: white text on a yellow background with the outline view shown, or dark grey text on a
 * light background with the outline hidden. The adapter registers a StkSingleSpanProvider and one
 * provider of view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyConvBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyConvAdapter extends StkProviderMultiAdapter<MyConvBean> {

    public MyConvAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new ConvItemProvider());
    }

    public class ConvItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_conv;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyConvBean data = (MyConvBean) item;
            String textColor;
            helper.setText(R.id.tvConvName, data.getConvName());
            // Every visual property is set in both branches, so a recycled tile carries nothing
            // over from its earlier item.
            if (data.selected) {
                textColor = "#FFFFFF";
                helper.setVisible(R.id.tvConvBk, true);
                helper.setBackgroundResource(R.id.tvConvBJ, R.drawable.shape_bj8_ffdb00);
            } else {
                textColor = "#555555";
                helper.setGone(R.id.tvConvBk, true);
                helper.setBackgroundResource(R.id.tvConvBJ, R.drawable.shape_bj8_f1f1f1);
            }
            // The colour is chosen in the branch above and applied once here.
            helper.setTextColor(R.id.tvConvName, Color.parseColor(textColor));
        }
    }
}
