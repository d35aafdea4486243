/*
 * Receives the latest permission list for the home tab and applies it. It loads the list into the
 * fragment's permission adapter, toggles the permission and no-pod panels, and asks the view model
 * to recheck. Readiness is judged by comparing the list's size with viewModel.selected, not by
 * matching entries.
 */
package app.syrirel.ui

import app.databinding.*

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.ContentBaseBinding
import app.zennoto.ui.BaseListAdapter
import app.pods.ui.PodSetupViewModel
import com.misalio.syrirel.data.dto.AirpodsPermission
import kotlinx.coroutines.launch

/**
 * Refreshes the home tab's permission UI with each permission list (kind 0, set by the
 * constructor).
 */
class RecheckDevicesAction : (Any?) -> Unit {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?
    @JvmField val state: Any?

    constructor(fragment: PermissionFragment, binding: ContentBaseBinding, viewModel: PodSetupViewModel) {
        this.kind = 0
        this.target = fragment
        this.argument = binding
        this.state = viewModel
    }

    override fun invoke(value: Any?) {
        // Every kind takes this branch.
        when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<AirpodsPermission>
                val adapter = (target as PermissionFragment).permissionAdapter
                BaseListAdapter.setItems(adapter, list)
                val binding = argument as ContentBaseBinding
                val viewModel = state as PodSetupViewModel
                // Example: 3 permissions with 2 selected shows lnPermission and hides lnNoMainPod.
                // With 3 and 3, lnPermission is hidden and lnNoMainPod shows only when lnDevice is
                // visible.
                binding.lnPermission.visibility = if (list.size != viewModel.selected.size) View.VISIBLE else View.GONE
                binding.lnNoMainPod.visibility = if (list.size == viewModel.selected.size) {
                    if (binding.lnDevice.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
                viewModel.permissionTool.recheck()
                if (list.size == viewModel.selected.size) {
                    // The suspend recheck runs only when the sizes match, inside viewModelScope so
                    // it is cancelled along with the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.recheck()
                    }
                }
            }
        }
    }
}
