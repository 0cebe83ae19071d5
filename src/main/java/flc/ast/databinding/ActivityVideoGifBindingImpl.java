/*
 * Binds a GIF-making video layout with a playback view, three seek bars, four image views and four
 * labels, and no bound variables. mapBindings builds a 15-slot array from the id table, and the
 * private constructor casts its slots in the parent's parameter order. Afterwards only the dirty
 * flag changes: invalidateAll sets it and schedules a pass, and executeBindings clears it.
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

import flc.ast.utils.MyFullScreen;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityVideoGifBindingImpl extends ActivityVideoGifBinding {

  /**
   * Fourteen ids fill slots 1 to 14, and slot 0 holds the root. The container id comes from the
   * library's R class and the others from the app's.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivGIFBack, 2);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivGIFSave, 3);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoGIF, 4);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbGIF, 7);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvCurSpeed, 10);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbFrame, 11);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvCurSpeed1, 12);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbPlaySpeed, 13);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 14);
  }

  public ActivityVideoGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 is the highest slot, 14, plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (VideoGIF) goes first, then the containers from slots 1 and 14. Image view 5
    // (ivFullScreen) comes before 2, 3 and 6. The seek bars are passed as slots 11, 7 and 13
    // (sbFrame, sbGIF, sbPlaySpeed), and the labels as 10, 12, 8 and 9. Any mismatch with the
    // layout's view classes throws ClassCastException here.
    super(bindingComponent, root, 0
        , (MyFullScreen) bindings[4]
        , (StkEvent1Container) bindings[1]
        , (StkEvent5Container) bindings[14]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (SeekBar) bindings[11]
        , (SeekBar) bindings[7]
        , (SeekBar) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding; invalidateAll then turns the all-ones initial flag into 1
    // and queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Writes the flag under the lock before requestRebind, so a check from hasPendingBindings sees
   * it as pending.
   */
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
   * Returns true for every id and drops the value, since the layout has no variables.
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
   * Clears the flag under the lock and writes no view.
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
