package app.syrirel.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.ContentBaseBinding
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.data.dto.AirpodsPermission
import kotlinx.coroutines.launch

/**
 * One callback with two uses, chosen by the constructor: kind 0 refreshes the permission UI, kind
 * 1 handles completion.
 */
class RecheckDevicesAction : (Any?) -> Unit {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?
    @JvmField val state: Any?

    constructor(onComplete: CompletionAction, actor: e2.i) {
        this.kind = 1
        this.target = onComplete
        this.argument = actor
        this.state = Y.q_2.e
    }

    constructor(fragment: PodPermissionsFragment, binding: ContentBaseBinding, viewModel: PodSetupViewModel) {
        this.kind = 0
        this.target = fragment
        this.argument = binding
        this.state = viewModel
    }

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                // Runs the completion callback first, then closes with the cause.
                val cause = value as Throwable?
                @Suppress("UNCHECKED_CAST")
                (target as (Throwable?) -> Unit).invoke(cause)
                val actor = argument as e2.i
                (actor.d as H7.l_2).r(false, cause)
                // hand every message still queued to the undelivered-element callback
                var delivered: Unit?
                do {
                    // The loop stops at the first null or H7.r_2 element.
                    var element: Any? = (actor.d as H7.l_2).j()
                    delivered = null
                    if (element is H7.r_2) {
                        element = null
                    }
                    if (element != null) {
                        @Suppress("UNCHECKED_CAST")
                        (state as (Any?, Throwable?) -> Unit).invoke(element, cause)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<AirpodsPermission>
                val adapter = (target as PodPermissionsFragment).permissionAdapter
                BaseListAdapter.submit(adapter, list)
                val binding = argument as ContentBaseBinding
                val viewModel = state as PodSetupViewModel
                // The panel stays visible while some listed permission is unselected; this
                // compares only counts, not identities.
                binding.lnPermission.visibility = if (list.size != viewModel.selected.size) View.VISIBLE else View.GONE
                // The no-pod hint shows only when all permissions are selected and the device list
                // is visible.
                binding.lnNoMainPod.visibility = if (list.size == viewModel.selected.size) {
                    if (binding.lnDevice.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
                viewModel.deviceMonitor.recheck()
                // The full recheck runs in viewModelScope, so it is cancelled when the view model
                // is cleared.
                if (list.size == viewModel.selected.size) {
                    viewModel.viewModelScope.launch {
                        viewModel.recheck()
                    }
                }
            }
        }
    }
}
