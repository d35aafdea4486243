package app.syrirel.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseAvatarBinding
import app.databinding.CaptionBinding
import app.databinding.RadioOptionBinding
import app.theme.LockableThemeViewHolder
import app.zennoto.ui.BaseDeviceViewHolder
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.SyrirelChoose
import extensions.onClick

/**
 * A picker list: kind 1 lists the earbud models (a tap selects one), kind 2 the themes (a locked
 * theme goes to [onLockedClick]).
 */
class PermissionAdapterHolder(val kind: Int) : BaseListAdapter() {

    /** Told of a locked theme's tap, which leads a free user to the store. */
    var onLockedClick: (() -> Any?)? = null

    /** Run on every row bound, with the row's item and position. */
    var bindCallback: ((Any?, Any?) -> Any?)? = null

    /** The model list groups its rows under plain-text headers. */
    override fun getItemViewType(position: Int): Int = if (items[position] is String) 1 else 0

    /**
     * The header check comes first, so a String row gets a header holder in either kind; only then
     * does kind pick model rows or theme rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == 1 -> HeaderViewHolder(createBinding(parent, R.layout.item_syrirel_string) as CaptionBinding)
        kind == 1 -> ModelViewHolder(createBinding(parent, R.layout.item_syrirel_option) as RadioOptionBinding)
        else -> LockableThemeViewHolder(this, createBinding(parent, R.layout.item_theme) as BaseAvatarBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseDeviceViewHolder).bind(position, items[position])
        // Runs after bind on every rebind, not only the first.
        bindCallback?.invoke(items[position], position)
    }

    /** A group's header: its name. */
    class HeaderViewHolder(private val binding: CaptionBinding) : BaseDeviceViewHolder(binding) {
        override fun bind(position: Int, data: Any?) {
            // View type 1 is given only to String items, so this cast holds.
            binding.captionText.text = data as String
        }
    }

    /** A model row: its picture, name and whether it is the chosen one; a tap chooses it. */
    inner class ModelViewHolder(private val binding: RadioOptionBinding) : BaseDeviceViewHolder(binding) {
        override fun bind(position: Int, data: Any?) {
            val model = data as SyrirelChoose
            binding.checkboxImage.setImageResource(model.iconRes)
            binding.checkboxText.text = model.name
            binding.checkbox.isChecked = model.isSelected
            binding.checkboxContainer.onClick {
                // Only the tapped model ends up selected, matched by equality, and header strings
                // pass through unchanged. The new list is set before onItemClick is told.
                setItems(this@PermissionAdapterHolder, items.map { if (it is SyrirelChoose) it.copy(isSelected = it == model) else it })
                // The position is the one captured at bind time.
                onItemClick?.invoke(model, position)
            }
        }
    }
}
