/*
 * Connects the video-editing fragment layout to typed fields for its tool rows and headers. The
 * public constructor builds a 12-slot array with mapBindings, and the private one casts the slots
 * in superclass parameter order, then calls setRootTag and invalidateAll. All later state is the
 * single dirty flag, which is set by invalidateAll and cleared by executeBindings under the
 * instance lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class FragmentVideoEditBindingImpl extends FragmentVideoEditBinding {

    /**
     * Assigns slots 1 to 11; slot 0 is left for the root StkNestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvSeaTools, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvVideoConv, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvVideoGIF, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoSpeed, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoMosaic, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoPlayback, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoCut, 9);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoEffects, 10);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoBack, 11);
    }

    public FragmentVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 12, covering the root at index 0 and the highest mapped slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llVideoBack at slot 11 is the third argument and llVideoSpeed at slot 6 is the last
        // LinearLayout, so the casts must be read against the superclass's parameter list, not the
        // map.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; with no variables or observed fields there is no view
     * property to refresh, so each requested rebind ends here.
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
