package app.databinding;

import android.view.View;

import X.f_2;

/**
 * A base for bindings that expose no view fields. It only forwards to f_2.
 */
public abstract class ViewBindingBase extends f_2 {

	/**
	 * The arguments are passed through unchanged in the same order.
	 */
	public ViewBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
		super(_root, _localFieldCount, _bindingComponent);
	}
}
