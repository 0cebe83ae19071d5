package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding stub whose root view is always null.
 */
public final class ActivityBindingFive implements ViewBinding {

  /**
   * Always returns null, so no caller can get a view from this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
