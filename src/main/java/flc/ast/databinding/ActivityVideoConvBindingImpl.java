/*
 * Binds a video conversion layout that has no bound variables. mapBindings fills a 13-slot array
 * from the static id table, and the private constructor casts each slot into the parent's
 * constructor. A dirty flag, guarded by this object's lock, marks a pending rebind. invalidateAll
 * sets it and queues a pass, and executeBindings resets it to 0.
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

public class ActivityVideoConvBindingImpl extends ActivityVideoConvBinding {

  /**
   * Twelve ids fill slots 1 to 12, and slot 0 is left for the root. Only the container id comes
   * from the library's R class.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivConvBack, 2);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivConvSave, 3);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.VideoConv, 4);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivFullScreen, 5);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivStartPlay, 6);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.sbConv, 7);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime1, 8);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvTime2, 9);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvConvNow, 10);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srConvList, 11);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.container5, 12);
  }

  public ActivityVideoConvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is twelve id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityVideoConvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (VideoConv) goes first, then the containers from slots 1 and 12, and then image views
    // 2, 3, 5 and 6. After the seek bar and the list in slot 11 comes the text from slot 10
    // (tvConvNow), ahead of the time labels in slots 8 and 9.
    super(bindingComponent, root, 0
        , (MyFullScreen) bindings[4]
        , (StkEvent1Container) bindings[1]
        , (StkEvent5Container) bindings[12]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (SeekBar) bindings[7]
        , (StkRecycleView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding; invalidateAll then sets the flag to 1 and requests the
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
   * Stays true from construction until the first executeBindings, because the constructor ends by
   * setting the flag.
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
   * Accepts any variable and returns true while storing nothing.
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
   * Resets the flag; there are no view updates because nothing is bound.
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
