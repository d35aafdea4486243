package app.pods.ui

import app.settings.SettingsFragment3
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import device.AirpodsCaseDevice
import device.AirpodsDevice
import app.databinding.AdvancedSettingsBinding
import app.databinding.ImageTextRowBinding
import app.splash.flow.SplashDelayCoroutine
import app.zennoto.ui.BaseActivity
import app.config.AppConstants
import app.network.UiEvent
import app.status.NetworkAwareScreen
import com.misalio.syrirel.data.dto.AirpodsPermission
import com.misalio.syrirel.ui.splash.SplashActivity
import com.misalio.core.ui.nonetwork.NoNetworkActivity
import android.content.Intent
import H7.z_2
import J7.c_2
import app.connection.ConnectionState
import app.connection.ConnectionStateHolder
import app.connectivity.NetworkEvent
import app.connectivity.NetworkOffline
import app.connectivity.NetworkOnline
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionType
import app.syrirel.PermissionState
import kotlinx.coroutines.launch

class PodStateCollector(
    private val `$arity`: Int,
    private val `this`: `Any`,
) : FlowCollector<Any?> {
    /**
     * The arity fixes what the receiver is and what type each value must be; a mismatch throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (`$arity`) {
            0 -> {
                /* Keep only the permissions that are not in the list yet */
                val permissions = value as Set<PermissionType>
                val viewModel = `this` as PodSetupViewModel

                // A list that is still unset counts as empty, so the first emission adds every
                // permission.
                val currentList = viewModel.permissionsLiveData.d() ?: mutableListOf()
                // Compared by permission alone, so an entry already in the list keeps its current
                // state.
                val filteredPermissions = permissions.filter { permission ->
                    currentList.none { it.permission == permission }
                }

                val result = filteredPermissions.map { permission: PermissionType ->
                    AirpodsPermission(permission, PermissionState.NOT_GRANTED)
                }
                /* Put the new permissions in front of the current ones */
                if (result.isNotEmpty()) {
                    viewModel.permissionsLiveData.k((result + currentList).toMutableList())
                }
            }
            1 -> {
                /* To move the app to the next screen */
                value as UiEvent

                val activity = `this` as SplashActivity

                when (value) {
                    UiEvent.NAVIGATE -> {
                        /* Without premium or a purchase, wait before going on */
                        val goNext = AppConstants.isPremium() || activity.billingManager.purchased
                        if (!goNext) {
                            activity.navigateAfterDelay()
                            return
                        }
                        activity.lifecycleScope.launch(block = SplashDelayCoroutine(activity, null))
                    }
                    else -> {
                        // Every event other than NAVIGATE starts the next activity at once.
                        activity.startActivity(activity.next)
                    }
                }
            }
            2 -> {
                /* Adds each value to the target collection */
                (`this` as MutableCollection<Any?>).add(value)
            }
            3 -> {
                /* Sends the value to the producer's channel, null replaced by the marker object */
                (`this` as z_2).d.f(value ?: c_2.b)
            }
            4 -> {
                // Five or more connections switch the header to the offer colors and image; for
                // example 4 keeps the default, 5 switches.
                val connectionCount = (value as Number).toInt()
                val isOffer = connectionCount >= 5

                val fragment = `this` as SettingsFragment3
                // Throws if the binding is already gone; reaching this branch assumes the view
                // still exists.
                val binding = fragment.binding!! as AdvancedSettingsBinding
                val context = fragment.context

                // Without a context no color can be resolved, so the header is left as it is.
                if (context != null) {
                    val headerItems = listOf<AppCompatTextView>(
                        binding.tvMyAirpods,
                        binding.tvSignal,
                        binding.tvLeftPodBattery,
                        binding.tvRightPodBattery,
                        binding.tvCaseBattery,
                    )

                    headerItems.forEach { view: AppCompatTextView ->
                        view.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (isOffer) 2131100562 else 2131099704
                            )
                        )
                    }

                    val headerDrawable = if (isOffer) 2131231280 else 2131231277
                    binding.ivHeader.setImageResource(headerDrawable)
                }
            }
            5 -> {
                value as UiEvent

                when (value) {
                    UiEvent.NO_CONNECTION -> {
                        val activity = `this` as BaseActivity
                        // A failed launch is logged instead of thrown, so the collection keeps
                        // running.
                        try {
                            activity.startActivity(Intent(activity, NoNetworkActivity::class.java))
                        } catch (e: Exception) {
                            AnalyticsTracker.logException(e)
                        }
                    }
                    else -> {
                    }
                }
            }
            6 -> {
                value as UiEvent

                when (value) {
                    UiEvent.NAVIGATE -> {
                        (`this` as NoNetworkActivity).finish()
                    }
                    else -> {
                    }
                }
            }
            7 -> {
                value as ConnectionState
                val holder = `this` as ConnectionStateHolder

                holder.currentState.set(value)
            }
            8 -> {
                value as AirpodsDevice
                // Devices that are not case devices leave the row images unchanged.
                if (value is AirpodsCaseDevice) {
                    val binding = `this` as ImageTextRowBinding
                    binding.ivPrimary.setImageResource(value.primaryImageRes())
                    binding.ivSecondary.setImageResource(value.secondaryImageRes())
                }
            }
            else -> {
                // Events that are neither online nor offline are ignored.
                value as NetworkEvent
                val viewModel = `this` as NetworkAwareScreen
                when (value) {
                    is NetworkOnline -> {
                        NetworkAwareScreen.updateNetworkState(viewModel, true)
                    }
                    is NetworkOffline -> {
                        NetworkAwareScreen.updateNetworkState(viewModel, false)
                    }
                }
            }
        }
    }
}
