/*
 * Locates the eight views of the ActivityPhotoClip layout and passes them to the parent binding,
 * with a dirty flag as its only state. mapBindings fills a nine-slot array according to
 * sViewsWithIds, and the private constructor casts each slot into the parent's parameter order.
 * invalidateAll marks the binding dirty until executeBindings clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityPhotoClipBindingImpl extends ActivityPhotoClipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivClipBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivClipSave, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlPicCropView, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivCutImg, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.cropImgView, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srCorpList, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 8);
    }

    public ActivityPhotoClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPhotoClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its ID's slot. For example, R.id.cropImgView is slot 6, so
        // bindings[6] is cast to CropImageView and passed third.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
            , (com.stark.imgedit.view.CropImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, lowering mDirtyFlags from all ones to 0x1 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings zeroes the flag, because
                // nothing else writes it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
