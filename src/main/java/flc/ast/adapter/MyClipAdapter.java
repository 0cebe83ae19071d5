/*
 * Shows clip options from MyClipBean items, each with a name, an icon and a selection marker.
 * Selected items switch to getSelectedImg, black text and a visible marker. Unselected items use
 * img, grey text and no marker.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyClipBean;

import gzwym.wdxxsg.wdsg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyClipAdapter extends StkProviderMultiAdapter<MyClipBean> {

    public MyClipAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyClipBean>());
        addItemProvider(new ClipItemProvider());
    }

    public class ClipItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_clip;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyClipBean data = (MyClipBean) item;
            helper.setText(R.id.tvCropName, data.name);
            // Grey by default; the selected branch changes it to black before it is applied below.
            String textColor = "#B4B4B4";
            if (data.selected) {
                textColor = "#000000";
                // Selected and unselected rows use different icon resources, so the icon changes
                // along with the text colour.
                helper.setImageResource(R.id.ivCropImg, data.getSelectedImg());
                helper.setVisible(R.id.tvCropItemSel, true);
            } else {
                helper.setImageResource(R.id.ivCropImg, data.img);
                // The marker is hidden in this branch so a recycled row does not keep a marker
                // from a selected item.
                helper.setGone(R.id.tvCropItemSel, true);
            }
            helper.setTextColor(R.id.tvCropName, Color.parseColor(textColor));
        }
    }
}
