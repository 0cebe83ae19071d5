/*
 * Binds the photo-selection layout, which has no bound variables. The static id table tells the
 * base class's mapBindings which views to collect into an array, and the private constructor casts
 * the array slots into the parent's fields. A dirty flag records whether a rebind is still
 * pending: invalidateAll sets it and queues a pass, and executeBindings clears it without touching
 * any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelPhotoBindingImpl extends ActivitySelPhotoBinding {

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root, which
   * mapBindings finds by its layout tag rather than by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The container id comes from the shared library's R class, while the other five ids come from
    // the app's own R class.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.ivSelBack, 2);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srTimeList, 3);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvSelPhoNum, 4);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.tvStartEdit, 5);
    sViewsWithIds.put(gzwym.wdxxsg.wdsg.R.id.srSelImg, 6);
  }

  public ActivitySelPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is the highest slot in the table, 6, plus one for the root at slot 0. Adding an
    // id at slot 7 would need this count raised to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivitySelPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. The slots are reordered
    // into the parent's parameter order: slot 6 (srSelImg) becomes the selected-image list and
    // slot 3 (srTimeList) the time list.
    super(bindingComponent, root, 0
        , (StkEvent1Container) bindings[1]
        , (ImageView) bindings[2]
        , (StkRecycleView) bindings[6]
        , (StkRecycleView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    ((StkRelativeLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, the binding stores itself as the root's tag. Field
    // initializers run right after super, so the flag holds all ones until invalidateAll below
    // sets it to 1 and queues the first pass.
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
   * Returns true for any id and value without storing anything, since the layout declares no
   * variables.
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
   * Resets the flag under the same lock invalidateAll uses, so hasPendingBindings turns false once
   * this pass has run.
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
