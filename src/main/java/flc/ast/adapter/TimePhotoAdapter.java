/*
 * Groups photos under time headings: each MyTimeBean row shows its timeName and holds its own
 * three-column PhotoAdapter filled from the bean's mediaList. When a row binds, the outer adapter
 * passes hideVideoTime down to that row's inner adapter. In checkable mode it turns taps on inner
 * photos into check toggles, which it reports through PhotoSelectListener.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyTimeBean;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

public class TimePhotoAdapter extends StkProviderMultiAdapter<MyTimeBean> {

    /**
     * Optional. It is read at tap time, so it can be set or replaced after rows are bound.
     */
    public PhotoSelectListener photoSelectListener;
    /**
     * Read when a photo is tapped. While it is false, taps on inner photos change nothing.
     */
    public boolean checkable;
    /**
     * Copied into each inner PhotoAdapter at bind time, so a change reaches a row only after that
     * row is rebound.
     */
    public boolean hideVideoTime;

    public TimePhotoAdapter() {
        this.checkable = false;
        this.hideVideoTime = false;
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TimePhotoProvider());
    }

    public interface PhotoSelectListener {
        void onPhotoSelected(String path, boolean checked);
    }

    public class TimePhotoProvider extends BaseItemProvider<MyTimeBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_time_photo;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, MyTimeBean item) {
            viewHolder.setText(R.id.tvTimePho, item.getTimeName());
            StkRecycleView photoList = viewHolder.getView(R.id.srPhotoList);
            // A new layout manager and a new PhotoAdapter are created on every bind, so no photos
            // or click handling carry over from the row the holder showed before.
            photoList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            PhotoAdapter photoAdapter = new PhotoAdapter();
            photoAdapter.hideVideoTime = hideVideoTime;
            photoList.setAdapter(photoAdapter);
            // In checkable mode a click toggles the photo and reports it to the listener
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    SelectMediaEntity selectMediaEntity = photoAdapter.getData().get(position);
                    if (checkable) {
                        // The checked state is stored on the entity itself, not in the adapter, so
                        // it stays on that entity even after the row is rebuilt.
                        selectMediaEntity.setChecked(!selectMediaEntity.isChecked());
                        if (photoSelectListener != null) {
                            // The listener gets the state before the tap: the flag was flipped on
                            // the line above.
                            photoSelectListener.onPhotoSelected(selectMediaEntity.getPath(), !selectMediaEntity.isChecked());
                        }
                        photoAdapter.notifyItemChanged(position);
                    }
                }
            });
            // When mediaList is null or empty, the new inner adapter gets no data, which leaves an
            // empty grid under the heading.
            if (item.mediaList != null && item.mediaList.size() > 0) {
                photoAdapter.setList(item.mediaList);
            }
        }
    }
}
