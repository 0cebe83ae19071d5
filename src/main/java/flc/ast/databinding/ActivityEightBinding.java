/*
 * Implements ViewBinding with a getRoot that returns null instead of a view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEightBinding implements ViewBinding {

  @NonNull

  @Override
  public View getRoot() {
    return null;
  }
}
