/*
 * Fills the fields of ActivityPhoAddFilterBinding from the inflated layout and tracks a single
 * dirty flag, with no variables to bind. The public constructor maps seven ids into an eight-slot
 * array through VIEW_IDS, with slot 0 holding the StkNestedScrollView root, and the private
 * constructor casts and reorders them for the superclass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhoAddFilterBindingImpl extends ActivityPhoAddFilterBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only container comes from the library's resource class.
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivFilterBack, 2);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivFilterSave, 3);
        // rlPicFilterView and srFilterList end up as rlFilterContainer and rvFilterList.
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.rlPicFilterView, 4);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivFilterImg, 5);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.srFilterList, 6);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.container5, 7);
    }

    public ActivityPhoAddFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ActivityPhoAddFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order 1, 7, 2, 5, 3, 4, 6, so the image in slot 5 goes before the
        // save button in slot 3.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (StkEvent5Container) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (StkRecycleView) bindings[6]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation and clearing both take the lock on this, so hasPendingBindings reads a
            // value written under the same lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable id is recognised, yet true is returned for every one.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole rebind, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
