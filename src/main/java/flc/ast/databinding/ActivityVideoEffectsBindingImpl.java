/*
 * Binds a video-effects layout that has no bound variables. mapBindings collects the id-matched
 * views into a 12-slot array, and the private constructor casts them into the parent's fields. A
 * dirty flag, read and written under this object's lock, marks a pending rebind: invalidateAll
 * sets it and requests a pass, and executeBindings clears it.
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
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoEffectsBindingImpl extends ActivityVideoEffectsBinding {

  /**
   * Eleven ids fill slots 1 to 11, with slot 0 reserved for the root. Only the container id comes
   * from the library's R class.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivEffBack, 2);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivEffSave, 3);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoEff, 4);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbEff, 7);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srEffList, 10);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 11);
  }

  public ActivityVideoEffectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is eleven id slots plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityVideoEffectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (VideoEff) leads, then the containers from slots 1 and 11 and image views 2, 3, 5 and
    // 6. Next come the seek bar from slot 7 and the list from slot 10, with the time labels in
    // slots 8 and 9 last.
    super(bindingComponent, root, 0
        , (MyFullScreen) bindings[4]
        , (StkEvent1Container) bindings[1]
        , (StkEvent5Container) bindings[11]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (SeekBar) bindings[7]
        , (StkRecycleView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding, then invalidateAll sets the flag to 1 and requests the
    // first rebind.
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

  /**
   * Returns true while the flag set by the constructor or invalidateAll has not yet been cleared.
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
   * Reports any variable as set without storing it.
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
   * Only zeroes the flag, because nothing in the layout is bound.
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
