/*
 * Shows MosaicItem entries as a list of thumbnails. Glide loads each item's image, a background
 * shows whether the item is selected, and a divider view follows every row except the last. The
 * adapter registers a StkSingleSpanProvider and one provider of view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzwym.wdxxsg.wdsg.R;

import mosaic.MosaicItem;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyMosaicVAdapter extends StkProviderMultiAdapter<MosaicItem> {
    public MyMosaicVAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new MosaicVItemProvider());
    }

    public class MosaicVItemProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_mos;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MosaicItem data = (MosaicItem) item;

            ImageView ivMosImg = helper.getView(R.id.ivMosImg);
            // Glide loads data.image into the thumbnail for this row.
            Glide.with(getContext()).load(data.image).into(ivMosImg);
            // The divider is shown first and hidden below for the last row, so a recycled holder
            // that was last gets its divider back.
            helper.setVisible(R.id.ivMosBot, true);
            // Filled shape when selected, outlined shape when not.
            helper.setBackgroundResource(R.id.tvMosSel, data.selected ? R.drawable.shape_bg5_e5c508 : R.drawable.shape_bk5_e5c508);
            // Last position is getItemCount() - 1; in a list of 5 items only position 4 loses its
            // divider.
            if (helper.getAdapterPosition() == MyMosaicVAdapter.this.getItemCount() - 1) {
                helper.setGone(R.id.ivMosBot, true);
            }
        }
    }
}
