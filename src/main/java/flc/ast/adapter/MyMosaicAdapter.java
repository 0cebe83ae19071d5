/*
 * Shows mosaic options as a label with an icon. The selected flag picks which of the bean's two
 * resource ids is shown and whether the marker appears. The label turns yellow when selected and
 * stays grey otherwise, and the adapter registers a StkSingleSpanProvider and one provider of view
 * type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMosaicBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Mosaic option list. Here `name` holds the label text, and getImgPathM1 or `img` holds a
 * drawable resource id.
 */
public class MyMosaicAdapter extends StkProviderMultiAdapter<MyMosaicBean> {
    public MyMosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new MosaicItemProvider());
    }

    public class MosaicItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_mosaic;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyMosaicBean data = (MyMosaicBean) item;
            helper.setText(R.id.tvMosaicName, data.name);
            // Grey is the unselected label colour; the selected branch replaces it with yellow.
            String textColor = "#B4B4B4";
            int img;
            // The selected row uses getImgPathM1 and the other rows use img, and both are set on
            // the same ImageView below.
            if (data.selected) {
                img = data.getImgPathM1();
                textColor = "#E5C608";
                helper.setVisible(R.id.tvMosaicItemSel, true);
            } else {
                img = data.img;
                // Hiding the marker here keeps a recycled row from showing the selection of the
                // item it displayed before.
                helper.setGone(R.id.tvMosaicItemSel, true);
            }
            // `img` is a drawable resource id, not a colour value.
            helper.setImageResource(R.id.ivMosaicImg, img);
            helper.setTextColor(R.id.tvMosaicName, Color.parseColor(textColor));
        }
    }
}
