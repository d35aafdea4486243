/*
 * Forwards a tap on a pod device row to the adapter's onItemClick callback, passing the row's
 * device entry and position; when no callback is set, the tap does nothing.
 */
package app.syrirel.ui

import android.view.View
import com.misalio.syrirel.data.dto.PodDeviceType

class DevicePodClickListener(
    val adapter: PodDeviceAdapter,
    val data: PodDeviceType,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both kinds take the same path. SinglePodViewHolder passes kind 1 and DualPodViewHolder
        // passes kind 0.
        when (this.kind) {
            1 -> {
                val onClick2 = this.adapter.onItemClick;
                if (onClick2 != null) {
                    onClick2.invoke(data, position);
                    return;
                }
                return;
            }
            else -> {
                val onClick = this.adapter.onItemClick;
                if (onClick != null) {
                    onClick.invoke(data, position);
                    return;
                }
                return;
            }
        }
    }
}
