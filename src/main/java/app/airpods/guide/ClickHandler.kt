/*
 * Routes clicks from many screens through one View.OnClickListener: the kind code picks a branch,
 * and that branch casts target to the type it needs, so a target must be paired with its kind or
 * the cast throws ClassCastException. Most branches log an analytics event and then dismiss a
 * dialog or sheet or call the target's callback, while several hand a lambda to
 * MainActivity.runAction instead. The onboarding branch either advances the pager or, from its
 * last page, starts ZennoToActivity or MonitorActivity and clears the task. Any kind without its
 * own branch, such as 3 or 12, falls to the last branch and is treated as a ListeningModeFragment.
 */
package app.airpods.guide

import app.databinding.*

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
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
import app.ui.ConnectGuideFragment
import app.ui.DeviceDetailFragment
import app.ui.ZennoToScreen
import app.ui.InfoDialog
import app.ui.ListeningModeFragment
import app.syrirel.AnalyticsEvent
import app.syrirel.TapConnectEvent
import app.syrirel.TapDoneEvent
import app.syrirel.TapHowToConnectEvent
import app.syrirel.TapNextEvent
import app.syrirel.TapTryAgainEvent
import androidx.fragment.app.Fragment
import app.settings.WidgetStyleFragment
import app.settings.EarbudsStyleFragment
import app.settings.PopupStyleFragment
import app.settings.SettingsInitLambda
import app.settings.SettingsRefresher
import app.util.IconResHelper

/**
 * target is held as Any and only gets a type inside onClick, and kind is read on every click, so
 * the pair must match one of the branches below.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val source = this.target
        when (this.kind) {
            0 -> {
                source as AirPodsSetupFragment
                // context is null when the fragment is not attached, and then the tap sends
                // nothing.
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
                // The event is logged before runAction, so it is recorded whatever runAction then
                // does with the dialog callback.
                AnalyticsTracker.logEvent(TapConnectEvent.instance)
                source.runAction(source::showReviewDialog)
            }

            2 -> {
                // Unlike kind 8, this ActionLambda is invoked at once instead of being handed to
                // MainActivity.runAction.
                ActionLambda(source as Fragment, 2)()
            }

            // The target must be a function taking an Int and two Booleans, and it is always
            // called with 1, false, true.
            6 -> {
                (source as (Int, Boolean, Boolean) -> Unit).invoke(1, false, true)
            }

            7 -> {
                source as SwitchRowBinding
                source.switchButton.isChecked = !source.switchButton.isChecked
            }

            8 -> {
                source as EarbudsStyleFragment
                // getActivity() is cast to MainActivity, so kinds 8, 9 and 10 only work while the
                // fragment sits in a MainActivity; a null or different activity makes the cast
                // throw.
                val activity = source.getActivity() as MainActivity
                activity.runAction(ActionLambda(source, 8))
            }

            9 -> {
                source as PopupStyleFragment
                val activity = source.getActivity() as MainActivity
                // Kinds 9 and 10 follow kind 8 but pass a SettingsRefresher or SettingsInitLambda
                // built with code 0.
                activity.runAction(SettingsRefresher(source, 0))
            }

            10 -> {
                source as WidgetStyleFragment
                val activity = source.getActivity() as MainActivity
                activity.runAction(SettingsInitLambda(source, 0))
            }

            11 -> {
                val block = source as (View) -> Unit
                // Clicks are switched off before the block runs and back on 500 ms later, so a
                // second tap inside that window is ignored instead of running the block twice.
                view.isClickable = false
                block(view)
                view.postDelayed(Runnable { view.isClickable = true }, 500)
            }

            14 -> {
                source as OnBoardingActivity
                val binding: BaseOnboardingBinding = source.binding!!
                // Pages are indexed from 0, and indexes 0 to 2 advance by one: a tap on page 2
                // shows page 3, while a tap on page 3 or later leaves onboarding.
                val currentItem: Int = binding.viewPager.currentItem
                // Fails fast if the onboarding adapter was never set up
                source.onBoardingAdapter
                if (currentItem < 3) {
                    val binding2: BaseOnboardingBinding = source.binding!!
                    binding2.viewPager.currentItem = currentItem + 1
                } else {
                    // ZennoToActivity is started only when the zennoTo flag is true, neither the
                    // billing manager nor AppConstants reports a purchase or subscription, and the
                    // active network has Wi-Fi or cellular transport; every other combination
                    // opens MonitorActivity.
                    if (AppConstants.zennoTo.value as Boolean) {
                        if (source.billingManager.isPurchased.not() && !AppConstants.hasSubscription()) {
                            (source.getSystemService("connectivity") as ConnectivityManager).let { connectivityManager ->
                                val activeNetwork = connectivityManager.activeNetwork
                                // getNetworkCapabilities is skipped when there is no active
                                // network, so networkCapabilities is null both with no network and
                                // when no capabilities come back.
                                val networkCapabilities =
                                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                                if (networkCapabilities != null) {
                                    // Check for internet connectivity
                                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    ) {
                                        try {
                                            val intent =
                                                Intent(source, ZennoToActivity::class.java)
                                            intent.putExtra("ARG_DS_TYPE", "ON_BOARDING")
                                            source.startActivity(intent)
                                        } catch (e: Exception) {
                                            // A failed start is logged and not rethrown, so the
                                            // click still reaches finishAffinity below.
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
                    // finishAffinity runs after whichever activity was started or failed to start,
                    // closing this activity and those below it in the same task.
                    source.finishAffinity()
                }
            }

            15 -> {
                source as DeviceListFragment
                AnalyticsTracker.logEvent(TapHowToConnectEvent.instance)
                val activity = source.getActivity() as MainActivity
                // A new ConnectGuideFragment is created on each tap and shown with its canonical
                // class name as the fragment tag.
                val dialog = ConnectGuideFragment()
                dialog.show(
                    activity.getSupportFragmentManager(),
                    ConnectGuideFragment::class.java.getCanonicalName()
                )
            }

            16 -> {
                source as PremiumInfoDialogFragment
                AnalyticsTracker.logEvent(TapTryAgainEvent.instance)
                // onRetry is optional; when it is null the dialog is still dismissed.
                source.onRetry?.invoke()
                source.dismiss()
            }

            22 -> {
                source as BaseSheetFragment<*>
                source.dismiss()
            }

            23 -> {
                source as DeviceListFragment
                var selected: SyrirelChoose? = null
                // Takes the first selected SyrirelChoose; items of other types are skipped.
                for (item in source.adapter.items as Iterable<*>) {
                    if (item is SyrirelChoose && item.isSelected) {
                        selected = item
                        break
                    }
                }
                // With nothing selected the click does nothing: no event, no callback, and the
                // fragment stays open.
                if (selected != null) {
                    // The event is named after the chosen item's name, and onNextCallback receives
                    // its deviceModel before the fragment is dismissed.
                    AnalyticsTracker.logEvent(AnalyticsEvent(selected.name, 0))
                    source.onNextCallback?.invoke(selected.deviceModel)
                    source.dismiss()
                }
            }

            24 -> {
                source as ConnectGuideFragment
                source.dismiss()
            }

            25 -> {
                source as ConnectGuideFragment
                AnalyticsTracker.logEvent(TapDoneEvent.instance)
                // presenter runs before dismiss and is skipped when null, whereas kind 24 closes
                // the same fragment without logging or running it.
                source.presenter?.invoke()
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
                source as ListeningModeFragment
                source.dismiss()
            }
        }
    }
}
