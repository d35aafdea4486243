/*
 * Row holder whose item view is a binding's root; subclasses fill it from a position and item.
 */
package app.zennoto.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDeviceViewHolder(
    viewDataBinding: ViewDataBinding
) : RecyclerView.ViewHolder(viewDataBinding.root) {

    abstract fun bind(position: Int, data: Any?)

}
