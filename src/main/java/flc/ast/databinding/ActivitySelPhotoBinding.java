/*
 * Declares the typed view holder for a photo-selection layout on top of the data-binding base
 * class. A generated subclass finds six views in the inflated tree and passes them to the
 * constructor, which stores each in a public final field that screen code then reads directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPhotoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;
  @NonNull
  public final ImageView ivSelBack;
  @NonNull
  public final StkRecycleView rvSelPhoto;
  @NonNull
  public final TextView tvSelCount;
  @NonNull
  public final TextView tvStartEdit;
  @NonNull
  public final StkRecycleView rvTimePhoto;

  /**
   * The parameter order differs from the field order. The time list comes fourth, right after the
   * selected-image list, while its field is declared last, so callers must follow this order.
   */
  public ActivitySelPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivBack, StkRecycleView selImgList,
      StkRecycleView timeList, TextView selPhotoNum, TextView startEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = container;
    this.ivSelBack = ivBack;
    this.rvSelPhoto = selImgList;
    this.rvTimePhoto = timeList;
    this.tvSelCount = selPhotoNum;
    this.tvStartEdit = startEdit;
  }
}
