/*
 * Locates the 23 views of the layout behind ActivityPhoOneBeautyBinding and hands them to that
 * parent class, with a dirty flag as its only state. The static sViewsWithIds table gives every ID
 * a slot, and mapBindings walks the view tree under the root into a 24-element array. The private
 * constructor then casts the slots in the order the parent constructor declares. invalidateAll,
 * called last during construction, sets the flag and schedules a rebind, which executeBindings
 * answers by clearing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityPhoOneBeautyBindingImpl extends ActivityPhoOneBeautyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container is the one ID read from stark.common.api.R. Slots 2 to 23 use
        // gzwym.wdxxsg.wdsg.R, written out in full because that class is not the one imported.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivOneBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivOneSave, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlPicSkinView, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivPicImg, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llShowAll, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llShowSkin, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbSkin, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llShowGrinding, 9);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbGrinding, 10);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llArtwork, 11);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlShow1, 12);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivArtworkImg, 13);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvArtworkWZ, 14);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llSkin, 15);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlShow2, 16);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivSkinImg, 17);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvSkinWZ, 18);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llGrinding, 19);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlShow3, 20);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivGrindingImg, 21);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvGrindingWZ, 22);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 23);
    }

    public ActivityPhoOneBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root StkNestedScrollView and slots 1 through 23 for the mapped
        // IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityPhoOneBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments are the containers from slots 1 and 23, and the rest go by type,
        // so slot order is mixed; for example, the ImageViews come from slots 13, 21, 2, 3, 5 and
        // 17. Adding a view needs a new put above, an array size one larger, and a cast placed at
        // the matching parameter position.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1, which still reports a
        // pending binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, which matches the local field count of 0 passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, this only zeroes the flag under the lock, so hasPendingBindings
     * returns false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
