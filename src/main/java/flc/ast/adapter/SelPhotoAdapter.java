/*
 * Displays a list of image path strings, loading each one with Glide into the row's single
 * ImageView.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPhotoAdapter extends StkProviderMultiAdapter<String> {

    public SelPhotoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SelPhotoProvider());
    }

    public class SelPhotoProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_photo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, String item) {
            // Loading into the same ImageView replaces any Glide request the recycled holder still
            // had running, so an older image cannot land in a reused row.
            Glide.with(getContext()).load(item).into(((ImageView) viewHolder.getView(R.id.ivSelPic1)));
        }
    }
}
