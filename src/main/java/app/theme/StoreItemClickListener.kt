/*
 * Routes a click on a list item to the owning adapter's callbacks, together with the clicked item
 * and its position. The general constructor accepts any kind, while the Theme constructor fixes
 * kind 1 for a PermissionAdapterHolder owner.
 */
package app.theme

import android.view.View
import app.syrirel.ui.PermissionAdapterHolder
import app.syrirel.ui.PodDeviceAdapter
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.data.dto.Theme
import com.misalio.core.data.ZennoToItemDetail

/**
 * Sends a click to the owner's callback. Kind 0 is a Theme on PodDeviceAdapter, kind 1 a Theme on
 * PermissionAdapterHolder, and any other kind a ZennoToItemDetail on PodDeviceAdapter.
 */
class StoreItemClickListener : View.OnClickListener {
    val kind: Int
    val data: Any
    val position: Int
    val owner: BaseListAdapter

    /**
     * The caller must pair the kind with matching owner and data types; onClick casts without
     * checking, so a mismatch throws ClassCastException when the item is clicked, not here.
     */
    constructor(owner: BaseListAdapter, data: Any, position: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.data = data
        this.position = position
    }

    constructor(data: Theme, owner: PermissionAdapterHolder, position: Int) {
        this.kind = 1
        this.data = data
        this.owner = owner
        this.position = position
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = owner as PodDeviceAdapter
                val data = data as Theme
                val onItemClick = owner.onItemClick

                // When no callback is set, the click does nothing.
                onItemClick?.invoke(data, position)
            }

            1 -> {
                val data = data as Theme
                val owner = owner as PermissionAdapterHolder
                // Locked themes never reach onItemClick; they call the no-argument onLockedClick
                // instead.
                if (data.isLock) {
                    owner.onLockedClick?.invoke()
                } else {
                    val onItemClick = owner.onItemClick

                    onItemClick?.invoke(data, position)
                }
            }
            else -> {
                // Every kind other than 0 and 1, negatives included, ends up here.
                val owner = owner as PodDeviceAdapter
                val data = data as ZennoToItemDetail
                val onItemClick = owner.onItemClick

                onItemClick?.invoke(data, position)
            }
        }
    }
}
