/*
 * Builds the speed screen's binding from an inflated root. The public constructor has
 * ViewDataBinding.mapBindings fill a 13-slot array using VIEW_IDS. The private constructor casts
 * those slots into the superclass fields, clears the root's tag, tags the root with this binding
 * and calls invalidateAll. The only state is mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

/**
 * Binding for the video speed layout with no variables; the container id comes from the library R.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /**
     * Keys are view ids and values are slot indexes in the array mapBindings returns. Each index
     * from 1 to 12 appears once. Slot 0 is left for the root, which the private constructor reads
     * as a StkNestedScrollView.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // This is the only entry whose id comes from R in stark.common.api, the imported R. Every
        // other id uses the fully qualified app R class, so a view id moved between the two must
        // be changed here as well.
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivSpeedBack, 2);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivSpeedSave, 3);
        // R.id.VideoSpeed goes to slot 4, which the private constructor casts to MyFullScreen for
        // videoView.
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.VideoSpeed, 4);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.sbSpeedPlay, 7);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.tvCurSpeed, 10);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.sbSpeed, 11);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.container5, 12);
    }

    public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the scroll view root at 0 plus the twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (MyFullScreen) bindings[4]
                , (StkEvent1Container) bindings[1]
                , (StkEvent5Container) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (SeekBar) bindings[7]
                , (SeekBar) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view, so a ViewDataBinding lookup on that root returns
        // this instance.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones. This call
        // replaces that with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before requestRebind, so hasPendingBindings is
     * already true when the rebind is queued.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. After executeBindings clears the flags, it returns false
     * until the next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and ignores the id. It returns true for every variableId, because the class
     * holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false. The superclass was given 0 local fields, so no observed field can mark
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing mDirtyFlags is the whole rebind. No view property is set here, so views keep what
     * the layout inflated.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
