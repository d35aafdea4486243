/*
 * Click listener for a permission row that forwards the row's permission to the owning adapter's
 * onPermissionClick callback; both kind values do the same thing.
 */
package app.syrirel.ui

import android.view.View
import com.misalio.syrirel.data.dto.AirpodsPermission

public class PermissionClickListener(
    public val owner: PermissionListAdapter,
    public val permission: AirpodsPermission,
    public val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val list = permission
                val listener = owner.onPermissionClick
                // With no callback set on the adapter, the click is dropped without effect.
                if (listener != null) {
                    listener.invoke(list.permission)
                }
            }
            else -> {
                val list = permission
                val listener = owner.onPermissionClick
                if (listener != null) {
                    listener.invoke(list.permission)
                }
            }
        }
    }
}
