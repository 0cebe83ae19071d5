/*
 * Declares the views a record-editing fragment layout exposes as final typed fields. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then stores five of its view arguments. FragmentEditRecordBindingImpl supplies these views from
 * its slot array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final LinearLayout imageEditLayout;

  @NonNull
  public final LinearLayout videoEditLayout;

  /**
   * Receives the view with id srPicList, taken from slot 6 of the subclass's array.
   */
  @NonNull
  public final StkRecycleView picList;

  @NonNull
  public final StkRecycleView videoList;

  public FragmentEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, LinearLayout imageEditLayout, LinearLayout videoEditLayout,
      StkRecycleView picList, StkRecycleView videoList, TextView tvImageEdit, TextView tvVideoEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageEditLayout = imageEditLayout;
    this.videoEditLayout = videoEditLayout;
    this.picList = picList;
    this.videoList = videoList;
  }
}
