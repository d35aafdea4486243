/*
 * Shows every item with the single permission row layout. Each item must be an AirpodsPermission,
 * because binding casts it.
 */
package app.syrirel.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPermissionBinding
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.AirpodsPermission

/** The rows of missing permissions; a tap hands the row's permission to [onPermissionClick]. */
class PermissionListAdapter(val kind: Int = 0) : BaseListAdapter() {

    /**
     * Null until set. Each view holder is given this adapter when it is created.
     */
    var onPermissionClick: ((Any?) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PermissionViewHolder(this, createBinding(parent, R.layout.item_permission) as ItemPermissionBinding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PermissionViewHolder).bind(items[position] as AirpodsPermission)
    }
}
