/*
 * Fills the fields of ActivityPhoAddBgBinding from the inflated layout and keeps a dirty flag,
 * with no variables to bind. mapBindings uses VIEW_IDS to place eight id'd views in slots 1 to 8
 * of a nine-slot array, with slot 0 as the StkNestedScrollView root, and the private constructor
 * casts them in the superclass's parameter order.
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

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhoAddBgBindingImpl extends ActivityPhoAddBgBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // container is looked up in the library's resource class; the other ids come from the
        // app's.
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivBgBack, 2);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivBgSave, 3);
        // rlBgView and srBjList become rlBgContainer and rvBgList, so the field names do not match
        // these ids.
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.rlBgView, 4);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivBgImg, 5);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivBgImgShow, 6);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.srBjList, 7);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.container5, 8);
    }

    public ActivityPhoAddBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ActivityPhoAddBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed second because the superclass takes the bottom container right after
        // the top one.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (StkEvent5Container) bindings[8]
                , (ImageView) bindings[2]
                , (ImageViewTouch) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (StkRecycleView) bindings[7]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is 1 instead of the initial all-ones value; any nonzero value means a
            // rebind is pending.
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
        // Every id is accepted and its value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
