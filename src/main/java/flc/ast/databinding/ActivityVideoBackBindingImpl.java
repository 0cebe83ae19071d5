/*
 * Binds a video layout holding a playback view, a drawing view, two seek bars, a list, four image
 * views and two time labels. All of them are collected by id into a 15-slot array and cast into
 * the parent binding's constructor. No variables or observable fields exist, so the only runtime
 * state is a dirty flag. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether a scheduled pass is still outstanding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import flc.ast.utils.MyFullScreen;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoBackBindingImpl extends ActivityVideoBackBinding {

  /**
   * Fourteen ids fill slots 1 to 14, and slot 0 is kept for the root found by tag. The container
   * id comes from the library's R class, and the others come from the app's R class.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivBackBack, 2);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivBackSave, 3);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.cvShow, 4);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoBack, 5);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.myDrawView, 6);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 7);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 8);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbBack, 9);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 10);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 11);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbColor, 12);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srColorList, 13);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 14);
  }

  public ActivityVideoBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 is the highest slot, 14, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private ActivityVideoBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects views in a different order than the table. Slot 5 (VideoBack) goes first
    // as MyFullScreen, slot 14 is the StkEvent5Container, and slot 6 (myDrawView) is passed as
    // DrawingView after the four image views. The seek bars from slots 9 and 12 come before the
    // list in slot 13.
    super(bindingComponent, root, 0
        , (MyFullScreen) bindings[5]
        , (StkEvent1Container) bindings[1]
        , (StkEvent5Container) bindings[14]
        , (CardView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (DrawingView) bindings[6]
        , (SeekBar) bindings[9]
        , (SeekBar) bindings[12]
        , (StkRecycleView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding, then invalidateAll overwrites the all-ones initial flag
    // with 1 and queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag under the lock before requesting the rebind, so hasPendingBindings already
   * reports true while the pass waits to run.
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
   * Returns true for any variable id without keeping the value; the layout declares none.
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
   * Clearing the flag is all this pass does, since no view depends on a variable.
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
