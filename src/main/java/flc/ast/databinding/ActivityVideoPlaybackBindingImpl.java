/*
 * Binds the inverted-playback screen's layout to typed view fields. A single mapBindings pass over
 * root fills a 15-slot array from the id map. The private constructor casts each slot to its view
 * type, clears the root's tag and registers the binding on root. With no variables to track, the
 * lone dirty flag is set to 1 by invalidateAll and reset to 0 by executeBindings, under the
 * instance lock each time.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class ActivityVideoPlaybackBindingImpl extends ActivityVideoPlaybackBinding {

    /**
     * Maps ids to slots 1 to 14. tvTime1 and tvTime2 reuse the same names as in the mosaic binding
     * but still need their own entries here, because each map belongs to one layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivInvertBack, 2);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivInvertSave, 3);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoInvert, 4);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbInvert, 7);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.NormalMode, 10);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvNormalMode, 11);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ReverseMode, 12);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvReverseMode, 13);
        sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 14);
    }

    public ActivityVideoPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 so that the array has indices 0 through 14: index 0 for the root scroll view
        // and 1 to 14 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityVideoPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: NormalMode at slot 10 goes first, ReverseMode at
        // slot 12 second, and VideoInvert at slot 4 third. A changed slot number must be matched
        // by the cast that reads it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (flc.ast.utils.MyFullScreen) bindings[4]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on root so it can be looked up from the view. invalidateAll comes
        // last, which leaves mDirtyFlags at 1 rather than the all-ones initial value and schedules
        // the first pass.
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
