/*
 * Binds a video-cut layout with a playback view, a clip track view, a seek bar, four image views
 * and four labels, and no bound variables. mapBindings places each id-matched view in a 14-slot
 * array, and the private constructor casts the slots in the parent's parameter order. The only
 * state left is the dirty flag, which invalidateAll sets and executeBindings clears.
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

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.utils.MyFullScreen;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

  /**
   * Thirteen ids fill slots 1 to 13 around the root at slot 0. The container id is taken from the
   * library's R class and the rest from the app's.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivCutBack, 2);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivCutSave, 3);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoCut, 4);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbCut, 7);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvCutT1, 10);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvCutT2, 11);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.bottomTrackView, 12);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 13);
  }

  public ActivityVideoCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 is the highest slot, 13, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (VideoCut) comes first, then slot 12 (bottomTrackView) as ScrollClipVideoTrackView,
    // then the two containers from slots 1 and 13. After the seek bar, labels 10 and 11 (tvCutT1,
    // tvCutT2) precede time labels 8 and 9.
    super(bindingComponent, root, 0
        , (MyFullScreen) bindings[4]
        , (ScrollClipVideoTrackView) bindings[12]
        , (StkEvent1Container) bindings[1]
        , (StkEvent5Container) bindings[13]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (SeekBar) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Stores this binding as the root's tag. invalidateAll then replaces the all-ones value that
    // the field initializer set after super with 1 and queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The lock keeps this write and the reset in executeBindings from interleaving.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true whenever the flag is non-zero, which holds from construction until a pass runs.
   */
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
   * Returns true for any id, ignoring the value, since no variable is declared.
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

  /**
   * Ends a pass by zeroing the flag; no view is changed.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
