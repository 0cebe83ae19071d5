/*
 * Shows a row of background colour swatches from MyBJColorBean items. Each cell is painted with
 * the bean's colour string, and a marker shows which one is selected. The adapter pairs a
 * StkSingleSpanProvider with one provider of view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBJColorBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyBJColorAdapter extends StkProviderMultiAdapter<MyBJColorBean> {
    public MyBJColorAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new BjColorItemProvider());
    }

    public class BjColorItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_text_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyBJColorBean data = (MyBJColorBean) item;
            // Color.parseColor needs a form such as "#RRGGBB" or "#AARRGGBB", and it throws
            // IllegalArgumentException on anything else.
            helper.setBackgroundColor(R.id.tvItemColor, Color.parseColor(data.getMyTextColor()));
            // Both branches set the marker, because a recycled holder keeps the visibility it had
            // for the item it showed before.
            if (data.selected) {
                helper.setVisible(R.id.tvItemColorBot, true);
            } else {
                helper.setGone(R.id.tvItemColorBot, true);
            }
        }
    }
}
