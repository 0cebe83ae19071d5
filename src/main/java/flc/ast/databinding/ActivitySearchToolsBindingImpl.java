/*
 * Looks up the eleven views of the ActivitySearchTools layout, among them an EditText and two
 * StkRecycleView lists, and hands them to the parent binding with a dirty flag as its only state.
 * sViewsWithIds gives each ID a slot, mapBindings fills a twelve-slot array from the root
 * RelativeLayout, and the private constructor casts the slots into the parent's parameter order.
 * Construction ends with invalidateAll, so a rebind stays pending until executeBindings clears the
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class ActivitySearchToolsBindingImpl extends ActivitySearchToolsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only container is read from stark.common.api.R, which is the imported class; the other
        // ten IDs are qualified with gzwym.wdxxsg.wdsg.R.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivSearchBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlSearchTools, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.etSearchName, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivSearchNow, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llShowHis, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivClearHis, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srSHisList, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 9);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.llSearchShow, 10);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srSearchList, 11);
    }

    public ActivitySearchToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root and slots 1 through 11 for the mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySearchToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow type groups rather than slots. For example, the two StkRecycleViews come
        // from slot 8 (R.id.srSHisList) and slot 11 (R.id.srSearchList) and are the last two
        // arguments, so swapping them would compile but exchange the two lists.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Returns false for every field, which matches the local field count of 0 passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only zeroes the flag under the lock that invalidateAll also takes.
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
