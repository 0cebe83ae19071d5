/*
 * Binds the full-screen play layout's six id'd views to the fields of ActivityFullPlayBinding,
 * with no variables to bind. VIEW_IDS assigns slots, mapBindings fills a seven-slot array whose
 * slot 0 is the LinearLayout root, and the dirty flag tracks whether a rebind is still pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import gzwym.wdxxsg.wdsg.R;

public class ActivityFullPlayBindingImpl extends ActivityFullPlayBinding {

    /**
     * tvTime1 and sbProgress land in slots 4 and 5 and become tvPlayCurrentTime and sbPlay in the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivPlayBack, 1);
        VIEW_IDS.put(R.id.tvPlayName, 2);
        VIEW_IDS.put(R.id.VideoPlay, 3);
        VIEW_IDS.put(R.id.tvTime1, 4);
        VIEW_IDS.put(R.id.sbProgress, 5);
        VIEW_IDS.put(R.id.tvTime2, 6);
    }

    public ActivityFullPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ActivityFullPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 3 first, then 1, 5, 2, 4 and 6.
        super(bindingComponent, root, 0
                , (MyFullScreen) bindings[3]
                , (ImageView) bindings[1]
                , (SeekBar) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than 0 so hasPendingBindings stays true until executeBindings clears
            // it.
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
            // Accepts any id without storing the value, as this binding holds no variables.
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
