/*
 * Binds the image-editing fragment layout, with its tool entries and four filter previews, to
 * typed fields. One mapBindings pass fills 18 slots from the id map. The constructor casts them in
 * the superclass's parameter order, clears the root scroll view's tag, attaches the binding to
 * root and requests an initial rebind. Because no variables or observed fields exist, every rebind
 * just resets mDirtyFlags to 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class FragmentImgEditBindingImpl extends FragmentImgEditBinding {

    /**
     * Assigns slots 1 to 17 to the seventeen listed ids; the rvFilters ids are not in numeric
     * order, as rvFilters3 takes slot 15 and rvFilters2 takes slot 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlSearchTools, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvGoPhotos, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llPicSplicing, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llAddFilter, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llOneBeauty, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llAddText, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llPhotoClip, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llAddBg, 9);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llColorAdjust, 10);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llAddMosaic, 11);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 12);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvLookAll, 13);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rvFilters1, 14);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rvFilters3, 15);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rvFilters2, 16);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rvFilters4, 17);
    }

    public FragmentImgEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 18, one more than the highest mapped slot, 17, so that the root at index 0 and
        // every id fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentImgEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are not in slot order: llAddBg at slot 9 is the third argument, ahead of
        // llAddFilter at slot 5, and rvFilters2 at slot 16 is passed before rvFilters3 at slot 15.
        // Keep each index tied to its id when editing.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[14]
            , (stark.common.basic.view.RoundImageView) bindings[16]
            , (stark.common.basic.view.RoundImageView) bindings[15]
            , (stark.common.basic.view.RoundImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to root after the slot 0 scroll view's tag has been cleared;
        // invalidateAll then sets the flag to 1 and asks for a rebind.
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value, so a caller cannot tell from the
     * result whether the layout uses that variable.
     */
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
