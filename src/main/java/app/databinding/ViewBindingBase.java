package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A base for bindings that expose no view fields. It only forwards to ViewDataBinding.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

	/**
	 * The arguments are passed through unchanged in the same order.
	 */
	public ViewBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
