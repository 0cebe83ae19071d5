/*
 * Binds the camera shot layout's views to typed fields, with no binding variables. The public
 * constructor lets ViewDataBinding.mapBindings fill a 22-slot array using VIEW_IDS, and the
 * private one casts each slot and passes it to the superclass. invalidateAll sets the dirty flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCameraShotBindingImpl extends ActivityCameraShotBinding {

    /**
     * Slot 0 holds the root, so the 21 ids take slots 1 to 21; only container comes from the
     * library's resource class.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivCameraBack, 2);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.llVideoShow, 3);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.VideoNow, 4);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.tvCameraTime, 5);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.CameraEdit, 6);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.rlCameraSize, 7);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.cameraView, 8);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.llCameraEditShow, 9);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivGridLines, 10);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivEqualRatio, 11);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivTopCtrl, 12);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivFlashLamp, 13);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.llFilView, 14);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.srFilList, 15);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivInvert, 16);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivShot, 17);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.ivFilters, 18);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.tv1, 19);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.tv2, 20);
        VIEW_IDS.put(gzwym.wdxxsg.wdsg.R.id.container5, 21);
    }

    public ActivityCameraShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus 21 ids; a view missing from the layout leaves its slot null, and the
        // null argument maps no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private ActivityCameraShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 comes first,
        // then 4 and 8. A cast that does not match the layout's view type throws
        // ClassCastException; 0 is the observed local field count.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (View) bindings[4]
                , (CameraView) bindings[8]
                , (StkEvent1Container) bindings[1]
                , (StkEvent5Container) bindings[21]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[18]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (StkRecycleView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with 1; both are nonzero, so a rebind stays
            // pending until executeBindings runs.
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
        // No ids are handled; every call returns true and drops the value.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
