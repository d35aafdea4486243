package app.airpods.guide

import actions.DynamicHolder
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.misalio.syrirel.R
import com.misalio.syrirel.data.dto.SyrirelChoose
import com.misalio.syrirel.ui.boarding.OnBoardingActivity
import com.misalio.syrirel.ui.boarding.monitor.MonitorActivity
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.syrirel.ui.main.MainActivity
import app.config.AppConstants
import app.databinding.BaseOnboardingBinding
import app.databinding.SwitchRowBinding
import app.ui.DeviceListFragment
import app.ui.PremiumInfoDialogFragment
import app.ui.BaseSheetFragment
import dialogs.ChooseAirpodDialog
import app.ui.ConnectGuideFragment
import app.ui.DeviceDetailFragment
import app.ui.ZennoToScreen
import app.ui.InfoDialog
import app.ui.ListeningModeFragment
import dialogs.PermissionsHelpFragment
import app.syrirel.AnalyticsEvent
import app.syrirel.TapConnectEvent
import app.syrirel.TapDoneEvent
import app.syrirel.TapHowToConnectEvent
import app.syrirel.TapNextEvent
import app.syrirel.TapTryAgainEvent
import help.ConnectHelpFragment
import settings.SettingsFragment
import app.settings.SettingsFragment2
import app.settings.SettingsFragment3
import app.settings.SettingsInitLambda
import app.settings.SettingsRefresher
import app.util.IconResHelper

/**
 * One listener class serves many screens: kind picks the branch, and target must be of the type
 * that branch casts to, or a ClassCastException follows.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val source = this.target
        when (this.kind) {
            0 -> {
                source as AirPodsSetupFragment
                source.context?.let {
                    AnalyticsTracker.sendEmail(
                        it,
                        source.getString(R.string.airpods_connect_help),
                        "Airpods Connect Android Help"
                    )
                }
            }

            1 -> {
                source as MainActivity
                AnalyticsTracker.logEvent(TapConnectEvent.instance)
                source.runAction(DynamicHolder(source, 2))
            }

            2 -> {
                source as ConnectHelpFragment
                source.context?.let { context ->
                    IconResHelper.openSettings(context)
                }
            }

            3 -> {
                // Clears the field's text and then calls q(), only when i is non-null.
                source as I3.d_2
                source.i?.let {
                    it.getText()?.clear()
                    source.q()
                }
            }

            4 -> (source as I3.k_2).u()
            5 -> {
                source as I3.x_2
                source.f?.let {
                    // The cursor position is saved before the transformation method changes, then
                    // restored; selectionEnd is -1 when there is no selection, which skips the
                    // restore.
                    val selectionEnd: Int = it.selectionEnd
                    // Switches between masked and plain text on each tap.
                    if (source.f?.transformationMethod is PasswordTransformationMethod) {
                        source.f?.transformationMethod = null
                    } else {
                        source.f?.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        source.f?.setSelection(selectionEnd)
                    }
                    source.q()
                }
            }

            // The target is called as a three-argument function with the fixed values 1, false and
            // true.
            6 -> {
                (source as (Int, Boolean, Boolean) -> Unit).invoke(1, false, true)
            }

            7 -> {
                source as SwitchRowBinding
                source.switchButton.isChecked = !source.switchButton.isChecked
            }

            8 -> {
                source as SettingsFragment2
                val activity = source.getActivity() as MainActivity
                activity.runAction(PendingAction(source, 8))
            }

            9 -> {
                source as SettingsFragment3
                val activity = source.getActivity() as MainActivity
                activity.runAction(SettingsRefresher(source, 0))
            }

            10 -> {
                source as SettingsFragment
                val activity = source.getActivity() as MainActivity
                activity.runAction(SettingsInitLambda(source, 0))
            }

            11 -> {
                val block = source as (View) -> Unit
                // Disables the view before running the block and turns it back on 500 ms later, so
                // repeated taps within that time are ignored.
                view.isClickable = false
                block(view)
                view.postDelayed(Runnable { view.isClickable = true }, 500)
            }

            12 -> {
                MaxNativeAdView.b(source as MaxNativeAd?, view)
            }

            13 -> {
                (source as com.google.android.material.datepicker.n_2).e()
                // This branch always throws after calling e().
                throw NullPointerException()
            }

            14 -> {
                source as OnBoardingActivity
                val binding: BaseOnboardingBinding = source.binding!!
                // Pages 0 to 2 step forward; from page 3 on, the tap leaves onboarding.
                val currentItem: Int = binding.viewPager.currentItem
                // Fails fast if the onboarding adapter was never set up
                source.onBoardingAdapter
                if (currentItem < 3) {
                    val binding2: BaseOnboardingBinding = source.binding!!
                    binding2.viewPager.currentItem = currentItem + 1
                } else {
                    // The direct store opens only when the flag is on, nothing has been bought,
                    // there is no subscription, and the active network uses Wi-Fi or cellular.
                    if (AppConstants.zennoTo.value as Boolean) {
                        if (source.billingManager.isPurchased.not() && !AppConstants.hasSubscription()) {
                            (source.getSystemService("connectivity") as ConnectivityManager).let { connectivityManager ->
                                val activeNetwork = connectivityManager.activeNetwork
                                val networkCapabilities =
                                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                                // No active network or no capabilities falls through to the
                                // monitor screen.
                                if (networkCapabilities != null) {
                                    // Check for internet connectivity
                                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    ) {
                                        // Start failures are logged and not rethrown, so
                                        // finishAffinity still runs below.
                                        try {
                                            val intent =
                                                Intent(source, ZennoToActivity::class.java)
                                            intent.putExtra("ARG_DS_TYPE", "ON_BOARDING")
                                            source.startActivity(intent)
                                        } catch (e: Exception) {
                                            AnalyticsTracker.logException(e)
                                        }

                                    } else {
                                        // Handle no internet connection case
                                        try {
                                            val intent = Intent(source, MonitorActivity::class.java)
                                            source.startActivity(intent)
                                        } catch (e: Exception) {
                                            AnalyticsTracker.logException(e)
                                        }
                                    }

                                } else {
                                    try {
                                        val intent = Intent(source, MonitorActivity::class.java)
                                        source.startActivity(intent)
                                    } catch (e: Exception) {
                                        AnalyticsTracker.logException(e)
                                    }

                                }
                            }
                        } else {
                            try {
                                val intent = Intent(source, MonitorActivity::class.java)
                                source.startActivity(intent)
                            } catch (e: Exception) {
                                AnalyticsTracker.logException(e)
                            }

                        }
                    } else {
                        // Flag off: go straight to the monitor screen
                        try {
                            val intent =
                                Intent(source, MonitorActivity::class.java)
                            source.startActivity(intent)
                        } catch (e: Exception) {
                            AnalyticsTracker.logException(e)
                        }

                    }
                    // Closes every activity in this task, whichever screen was started.
                    source.finishAffinity()
                }
            }

            15 -> {
                source as DeviceListFragment
                AnalyticsTracker.logEvent(TapHowToConnectEvent.instance)
                val activity = source.getActivity() as MainActivity
                val dialog = PermissionsHelpFragment()
                dialog.show(
                    activity.getSupportFragmentManager(),
                    PermissionsHelpFragment::class.java.getCanonicalName()
                )
            }

            16 -> {
                source as PremiumInfoDialogFragment
                AnalyticsTracker.logEvent(TapTryAgainEvent.instance)
                // The retry callback runs before the dismiss and may be null, in which case the
                // dialog simply closes.
                source.onRetry?.invoke()
                source.dismiss()
            }

            17 -> {
                source as u1.p_2
                // Flips l0 by passing its negation to k().
                source.k(!source.l0)
            }

            18 -> {
                val controlView = (source as u1.e_2).m

                val j0 = controlView.j0

                // Only acts when there is a player and l(29) is true for it.
                if (j0 != null && (j0 as E.x_2).l(29)) {
                    val parameters = (controlView.j0 as w0.A_2).K()
                    val player = controlView.j0
                    // The new parameters come from a builder seeded with the current ones, so
                    // values that aren't set here carry over.
                    val builder = F0.k_2(parameters)
                    builder.a(1)
                    builder.g(1)
                    val newParameters = F0.l_2(builder)
                    (player as w0.A_2).Z(newParameters)
                    val string =
                        controlView.resources.getString(R.string.airpods_options_automatic_ear_detection_enable)
                    // Slot 1 of the options text array gets the automatic ear detection enable
                    // label.
                    controlView.f.j[1] = string
                    controlView.k.dismiss()
                }
            }

            19 -> {
                source as u1.j
                val position = source.bindingAdapterPosition
                val controlView = source.e
                val anchor = controlView.z
                // Row 0 opens g and row 1 opens i, both at the same anchor; any other row only
                // closes the popup.
                when (position) {
                    0 -> controlView.d(controlView.g, anchor)
                    1 -> controlView.d(controlView.i, anchor)
                    else -> controlView.k.dismiss()
                }
            }

            20 -> {
                val controlView = (source as u1.e_2).m

                val j0 = controlView.j0

                if (j0 != null && (j0 as E.x_2).l(29)) {
                    val parameters = (controlView.j0 as w0.A_2).K()
                    val player = controlView.j0
                    val builder = F0.k_2(parameters)
                    builder.a(3)
                    // Sets y to -3 along with a(3), e() and f(), then applies the result and
                    // closes the popup.
                    builder.y = -3
                    builder.e()
                    builder.f()
                    val newParameters = F0.l_2(builder)
                    (player as w0.A_2).Z(newParameters)
                    controlView.k.dismiss()
                }
            }

            21 -> {
                source as u1.u_2
                // g() runs before either animator starts; a view that is neither button only gets
                // g().
                source.g()
                if (view.id == R.id.buttonNext) {
                    source.q.start()
                } else if (view.id == R.id.buttonClose) {
                    source.r.start()
                }
            }

            22 -> {
                source as BaseSheetFragment
                source.dismiss()
            }

            23 -> {
                source as ChooseAirpodDialog
                var selected: SyrirelChoose? = null
                // Takes the first selected SyrirelChoose; items of other types are skipped.
                for (item in source.items as Iterable<*>) {
                    if (item is SyrirelChoose && item.isSelected) {
                        selected = item
                        break
                    }
                }
                // With nothing selected the tap does nothing and the dialog stays open.
                if (selected != null) {
                    AnalyticsTracker.logEvent(AnalyticsEvent(selected.name, 0))
                    source.onChoose?.invoke(selected)
                    source.dismiss()
                }
            }

            24 -> {
                source as PermissionsHelpFragment
                source.dismiss()
            }

            25 -> {
                source as ConnectGuideFragment
                AnalyticsTracker.logEvent(TapDoneEvent.instance)
                // The confirm callback runs before the dismiss, and is skipped when null.
                source.onConfirm?.invoke()
                source.dismiss()
            }

            26 -> {
                source as InfoDialog
                AnalyticsTracker.logEvent(TapNextEvent.instance)
                source.dismiss()
            }

            27 -> {
                source as DeviceDetailFragment
                source.dismiss()
            }

            28 -> {
                source as ZennoToScreen
                source.dismiss()
            }

            else -> {
                // Every kind not listed above lands here, so an unknown kind with another target
                // type fails the cast.
                source as ListeningModeFragment
                source.dismiss()
            }
        }
    }
}
