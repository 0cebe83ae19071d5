/*
 * Wires the record-editing fragment's layout to FragmentEditRecordBinding. Construction runs one
 * mapBindings scan into an 8-slot array, passes the typed slots up and then calls invalidateAll.
 * hasPendingBindings and executeBindings then share mDirtyFlags under the instance lock, and
 * nothing but invalidateAll ever sets it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class FragmentEditRecordBindingImpl extends FragmentEditRecordBinding {

    /**
     * Assigns slots 1 to 7; the root LinearLayout takes slot 0, which is why mapBindings is sized
     * 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llImageEdit, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvImageEdit, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llVideoEdit, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvVideoEdit, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srPicList, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srVideoList, 7);
    }

    public FragmentEditRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentEditRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 2 (llImageEdit) becomes imageEditLayout and slot 4 (llVideoEdit) becomes
        // videoEditLayout, while the TextViews at slots 3 and 5 are passed last, matching the
        // superclass's trailing parameters.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll leaves
     * the flag at 1; after that it stays false unless invalidateAll runs again.
     */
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
