/*
 * Shows one grid cell per SelectMediaEntity. The image at the entity's path is loaded with Glide,
 * a duration label can be hidden for the whole adapter, and a check icon follows the entity's
 * checked flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class PhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Read on each bind, so a change affects rows only when they are next bound. When it is true,
     * the duration label is gone in every row.
     */
    public boolean hideVideoTime;

    public PhotoAdapter() {
        this.hideVideoTime = false;
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new PhotoProvider());
    }

    public class PhotoProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_photo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, SelectMediaEntity item) {
            Glide.with(getContext()).load(item.getPath()).into(((ImageView) viewHolder.getView(R.id.ivSelPic)));
            if (hideVideoTime) {
                viewHolder.setGone(R.id.ivVideoTime, true);
            } else {
                // The label is made visible again here because a recycled cell may still have it
                // gone.
                viewHolder.setText(R.id.ivVideoTime, TimeUtil.getMmss(item.getDuration()));
                viewHolder.setVisible(R.id.ivVideoTime, true);
            }
            // The icon is set in both states so a recycled cell never keeps its previous item's
            // check mark.
            viewHolder.setImageResource(R.id.ivSelBot, item.isChecked() ? R.drawable.xz : R.drawable.wxz);
        }
    }
}
