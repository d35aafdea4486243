/*
 * Shows one of three list kinds, fixed by listType at construction: 0 for PodDeviceType rows, 1
 * for Theme icons, and anything else for ZennoToItemDetail store items. For list type 0,
 * getItemViewType maps each row's type to view type 1 or 0. onCreateViewHolder turns that view
 * type into a SinglePodViewHolder or a DualPodViewHolder, and onBindViewHolder dispatches on the
 * holder's class. Each branch casts what it reads from items, so every item must be of the class
 * that listType implies.
 */
package app.syrirel.ui

import com.misalio.syrirel.R

import extensions.onClick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zennoto.ui.BaseListAdapter
import app.zennoto.ui.BaseDeviceViewHolder
import app.store.ZennoToItemViewHolder
import app.theme.StoreItemClickListener
import app.theme.ThemeViewHolder
import com.misalio.syrirel.data.dto.PodDeviceType
import com.misalio.syrirel.data.dto.Theme
import com.misalio.core.data.ZennoToItemDetail
import app.databinding.StoreItemBinding
import app.databinding.DetailPanelBinding
import app.databinding.ImageOnlyBinding
import app.databinding.ConstraintTextBinding

class PodDeviceAdapter(
    val listType: Int
) : BaseListAdapter() {

    override fun getItemViewType(position: Int): Int {
        when (this.listType) {
            0 -> {
                // getOrNull yields null past the end, and a null item or any type other than 1
                // maps to view type 0. Example: type 1 gives view type 1 and a single-pod row,
                // while type 2 gives 0 and a dual-pod row.
                val item = this.items.getOrNull(position) as PodDeviceType?
                val type = item?.type
                return if (type == 1) 1 else 0
            }
            else -> return super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.listType) {
            0 -> {
                val parsed = this.items.getOrNull(position) as PodDeviceType?
                if (parsed != null) {
                    // A row's type must match its device class: SinglePodViewHolder casts the
                    // device to GenericDeviceInfo and DualPodViewHolder casts it to
                    // AirpodsCaseDevice.
                    if (holder is SinglePodViewHolder) {
                        holder.bindSinglePod(parsed, position)
                        return
                    } else if (holder is DualPodViewHolder) {
                        holder.bindDualPod(parsed, position)
                        return
                    } else {
                        return
                    }
                }
            }
            1 -> {
                // The cast holds because onCreateViewHolder builds only ThemeViewHolder for list
                // type 1.
                val viewHolderFromAdapter = holder as ThemeViewHolder
                val item = this.items.getOrNull(position) as Theme?
                if (item != null) {
                    viewHolderFromAdapter.bindTheme(item, position)
                }
            }
            else -> {
                val viewHolderFromAdapter = holder as BaseDeviceViewHolder
                val item = this.items.getOrNull(position) as ZennoToItemDetail?
                if (item != null) {
                    viewHolderFromAdapter.bind(position, item)
                    // A new StoreItemClickListener with kind 2 is built on each bind, so it holds
                    // this bind's item and position.
                    viewHolderFromAdapter.itemView.onClick(StoreItemClickListener(this, item, position, 2))
                    return
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflate: DetailPanelBinding? = null
        when (this.listType) {
            0 -> {
                val from = LayoutInflater.from(parent.context)
                return if (viewType == 1) {
                    SinglePodViewHolder(this, ConstraintTextBinding.inflate(from, parent, false))
                } else {
                    inflate = DetailPanelBinding.inflate(from, parent, false)
                    DualPodViewHolder(this, inflate)
                }
            }
            1 -> return ThemeViewHolder(this, BaseListAdapter.createBinding(parent, R.layout.item_icon) as ImageOnlyBinding)
            else -> return ZennoToItemViewHolder(this, BaseListAdapter.createBinding(parent, R.layout.item_direct_store) as StoreItemBinding)
        }
    }
}
