/*
 * Builds the capture-result binding from an inflated view tree, with no variables to bind.
 * mapBindings walks the tree using the static id table and returns an array, and the private
 * constructor casts its slots and passes them to the parent. From then on, the dirty flag only
 * records whether a scheduled pass has yet reached executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.MyFullScreen;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityShootFinishBindingImpl extends ActivityShootFinishBinding {

  /**
   * Nine ids fill slots 1 to 9, and slot 0 stays for the root. Only the container id comes from
   * the library's R class; the rest come from the app's R class.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivShootBack, 1);
    sViewsWithIds.put(R.id.llVideoShow, 2);
    sViewsWithIds.put(R.id.tvShootTime, 3);
    sViewsWithIds.put(R.id.ShootShave, 4);
    sViewsWithIds.put(stark.common.api.R.id.container, 5);
    sViewsWithIds.put(R.id.isImg, 6);
    sViewsWithIds.put(R.id.isVideo, 7);
    sViewsWithIds.put(R.id.llSaveAlbum, 8);
    sViewsWithIds.put(R.id.container5, 9);
  }

  public ActivityShootFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the nine id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityShootFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken out of table order to match the parent constructor. Slot 4 (ShootShave)
    // comes first, slot 5 the library container and slot 9 the second container. Each cast throws
    // ClassCastException if the layout's view class for that id changes.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (StkEvent1Container) bindings[5]
        , (StkEvent5Container) bindings[9]
        , (ImageView) bindings[6]
        , (MyFullScreen) bindings[7]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        );
    ((StkNestedScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding after its layout tag is cleared. invalidateAll then replaces
    // the initial all-ones flag with 1 and requests the first rebind.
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
   * Returns true from construction until executeBindings runs, because the constructor leaves the
   * flag at 1.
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
   * Reports every variable as set and ignores the value, since there are no variables to store.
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
   * Clears the flag under the lock; with nothing bound, no view is written.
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
