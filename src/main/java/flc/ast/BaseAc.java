package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every screen in the app; the binding, context, click routing and dialog all come from
 * the library base.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {
}
