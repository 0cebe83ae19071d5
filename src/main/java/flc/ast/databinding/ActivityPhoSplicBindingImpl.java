/*
 * Finds the seven ActivityPhoSplic views by ID and passes them to the parent binding, keeping a
 * dirty flag as its only state. mapBindings fills an eight-slot array using sViewsWithIds, and the
 * private constructor casts each slot. invalidateAll then flags a rebind, which executeBindings
 * settles by zeroing the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityPhoSplicBindingImpl extends ActivityPhoSplicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivSplicingBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivSplicingSave, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.rlFreeView, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.myPuzzleView, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srFreeList, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 7);
    }

    public ActivityPhoSplicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPhoSplicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order rather than slot order. For example, R.id.myPuzzleView
        // is slot 5, so bindings[5] is cast to PuzzleView, passed fifth, and stored as puzzleView.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.stark.jigsaw.puzzle.PuzzleView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag consistent with hasPendingBindings and executeBindings,
        // which lock the same object.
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
     * No observable fields are registered, because the super call passes 0, so this has nothing to
     * react to and returns false.
     */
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
