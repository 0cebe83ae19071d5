/*
 * Fills the fields of ActivityPhoAddMosaicBinding from the inflated layout, with no variables to
 * bind. All twelve ids come from the app's resource class; mapBindings places them in slots 1 to
 * 12 of a thirteen-slot array, with slot 0 as the RelativeLayout root, and the private constructor
 * hands them on in the superclass's order. A single dirty bit drives the rebind cycle.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhoAddMosaicBindingImpl extends ActivityPhoAddMosaicBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivMosaicBack, 1);
        VIEW_IDS.put(R.id.ivMosaicSave, 2);
        VIEW_IDS.put(R.id.rlMosaicBG, 3);
        VIEW_IDS.put(R.id.ivMosaicImg, 4);
        VIEW_IDS.put(R.id.mosaicPaintView, 5);
        VIEW_IDS.put(R.id.tvMosaicView, 6);
        VIEW_IDS.put(R.id.llChange, 7);
        VIEW_IDS.put(R.id.ivPan, 8);
        VIEW_IDS.put(R.id.ivEraser, 9);
        VIEW_IDS.put(R.id.llShowMosaic, 10);
        VIEW_IDS.put(R.id.sbMosaic, 11);
        VIEW_IDS.put(R.id.srMosaicList, 12);
    }

    public ActivityPhoAddMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root plus twelve ids; a missing view leaves null in its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private ActivityPhoAddMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (ivEraser) leads because eraserButton is the superclass's first parameter; slots
        // 10, 3 and 6 are passed in too, in the places of showMosaicLayout, mosaicBgLayout and
        // mosaicText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageViewTouch) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (MosaicPaintView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (SeekBar) bindings[11]
                , (StkRecycleView) bindings[12]
                , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties the binding to the root only after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with 1; any nonzero value counts as pending.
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, as there is nothing else to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
