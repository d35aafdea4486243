/*
 * Adapter base that holds an untyped item list and counts rows by mode, with helpers to swap the
 * list and inflate row bindings.
 */
package app.zennoto.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each bound by the subclass; mode 0 lists the items only.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val mode: Int
    var items: List<Any?>

    /** What a tap on a row does, given the row's item and position. */
    var onItemClick: ((Any?, Any?) -> Any?)? = null

    constructor() {
        mode = 0
        items = emptyList()
    }

    final override fun getItemCount(): Int {
        // Any nonzero mode adds one row to a non-empty list but shows nothing for an empty one: 3
        // items give 4 rows, 0 items give 0.
        when (mode) {
            0 -> return items.size
            else -> {
                if (items.isEmpty()) {
                    return 0
                } else {
                    return 1 + items.size
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setItems(adapter: BaseListAdapter, items: List<Any?>) {
            val oldSize = adapter.items.size
            adapter.items = items
            // The whole list is replaced, so every visible row rebinds.
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun createBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
            // attachToParent is false because the RecyclerView attaches the row itself; parent
            // still supplies the layout params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    android.view.LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
            )
            return binding
        }
    }
}
