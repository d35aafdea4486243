/*
 * Collects flow values for several screens, picking the handler by `$arity` and casting `this` to
 * the owner that handler expects: the pod setup view model, the splash activity, the popup style
 * fragment, a base activity or the no-network activity. Values are also cast to the type each
 * branch reads, so pairing an arity with the wrong owner or value type throws ClassCastException.
 * Arities 2, 3 and above 6 do nothing. The permission branch merges new permissions into the view
 * model's live list, and the others navigate or restyle views.
 */
package app.pods.ui

import com.misalio.syrirel.R

import app.settings.PopupStyleFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentPopupStyleBinding
import app.splash.flow.navigateAfterDelay
import app.zennoto.ui.BaseActivity
import app.config.AppConstants
import app.network.UiEvent
import com.misalio.syrirel.data.dto.AirpodsPermission
import com.misalio.syrirel.ui.splash.SplashActivity
import com.misalio.core.ui.nonetwork.NoNetworkActivity
import android.content.Intent
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector
import permissions.PermissionType
import app.syrirel.PermissionState
import kotlinx.coroutines.launch

class PodStateCollector(
    private val `$arity`: Int,
    private val `this`: `Any`,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (`$arity`) {
            0 -> {
                /* Keep only the permissions that are not in the list yet */
                val permissions = value as Set<PermissionType>
                val viewModel = `this` as PodSetupViewModel

                // A null list counts as empty. Example: a list [A] with the set {A, B} posts [B,
                // A], while the set {A} posts nothing.
                val currentList = viewModel.devices.value ?: mutableListOf()
                val filteredPermissions = permissions.filter { permission ->
                    currentList.none { it.permission == permission }
                }

                val result = filteredPermissions.map { permission: PermissionType ->
                    AirpodsPermission(permission, PermissionState.NOT_GRANTED)
                }
                /* Put the new permissions in front of the current ones */
                if (result.isNotEmpty()) {
                    viewModel.devices.postValue((result + currentList).toMutableList())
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
                            SplashActivity.navigateAfterDelay(activity)
                            return
                        }
                        activity.lifecycleScope.launch { activity.navigateAfterDelay() }
                    }
                    else -> {
                        // Any other event starts the next screen at once, with no delay.
                        activity.startActivity(SplashActivity.getNextIntent(activity))
                    }
                }
            }
            4 -> {
                val connectionCount = (value as Number).toInt()
                // Five or more connections switch to the offer style: for example 5 gives white
                // text and home_art_230, while 4 gives black text and popup_header_22d.
                val isOffer = connectionCount >= 5

                val fragment = `this` as PopupStyleFragment
                val binding = fragment.binding!! as FragmentPopupStyleBinding
                val context = fragment.context

                // A fragment without a context leaves the views unchanged.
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
                                if (isOffer) R.color.white else R.color.black
                            )
                        )
                    }

                    val headerDrawable = if (isOffer) R.drawable.home_art_230 else R.drawable.popup_header_22d
                    binding.ivHeader.setImageResource(headerDrawable)
                }
            }
            5 -> {
                value as UiEvent

                when (value) {
                    UiEvent.NO_CONNECTION -> {
                        val activity = `this` as BaseActivity<*>
                        // A failure to start the screen is logged and not rethrown, so emit
                        // returns normally and collection goes on.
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
                    // Only NAVIGATE closes this screen; other events are ignored, as in branch 5.
                    UiEvent.NAVIGATE -> {
                        (`this` as NoNetworkActivity).finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
