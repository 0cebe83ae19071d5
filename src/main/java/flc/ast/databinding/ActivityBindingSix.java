package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding stub whose root view is always null.
 */
public final class ActivityBindingSix implements ViewBinding {

  /**
   * Always returns null, so callers receive no view from this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
