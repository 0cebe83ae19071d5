/*
 * Turns an inflated layout into a typed binding. The constructor scans the view tree once through
 * mapBindings and fills a slot array, placing each view listed in sViewsWithIds at its mapped
 * index. It then casts those slots into the superclass's typed fields. The binding has no
 * variables or observed fields, so mDirtyFlags only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class ActivityVideoMosaicBindingImpl extends ActivityVideoMosaicBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * these ids take slots 1 to 13. The container id comes from the imported R class, and the rest
     * come from the fully qualified one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivMosaicBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivMosaicSave, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoMosaic, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbMosaic, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivMosAdd, 10);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srMosList, 11);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivMosDel, 12);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 13);
    }

    public ActivityVideoMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the highest mapped slot, 13. Only views found under root get a
        // slot filled; any other slot stays null and is passed on as null by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the view with id
        // VideoMosaic sits at slot 4 but is passed first, and ivMosaicBack at slot 2 is passed
        // seventh.
        super(bindingComponent, root, 0
            , (flc.ast.utils.MyFullScreen) bindings[4]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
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

    /**
     * Reports every variable id as set, although nothing is stored and executeBindings has no
     * expression that could read it.
     */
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
