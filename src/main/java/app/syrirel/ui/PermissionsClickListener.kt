/*
 * Routes taps on PermissionFragment's buttons by kind. Kinds 1 and 7 show a ThemeFragment. Kinds 2
 * and 6 show the info dialog when the purchase is owned or AppConstants.isDebug() is true, and
 * otherwise call IconResHelper.openSettings; kind 3 always calls openSettings. Kinds 4 and 5 show
 * an ad through MainActivity and hand it a MainActivityAction for the next step. Every other kind
 * requests all outstanding permissions and then tracks TapAllowAllHomeEvent.
 */
package app.syrirel.ui

import app.databinding.*

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.config.AppConstants
import app.util.IconResHelper
import permissions.PermissionType
import app.ui.ThemeFragment
import app.databinding.ContentBaseBinding
import com.misalio.syrirel.ui.main.MainActivity
import app.syrirel.TapAllowAllHomeEvent
import app.syrirel.TapConnectEvent
import app.syrirel.TapFindMySyrirelEvent
import app.syrirel.TapFixHomeEvent

/**
 * One listener class serves several buttons on PermissionFragment; kind picks the action. Most
 * kinds cast the fragment to that class.
 */
class PermissionsClickListener(
    private val fragment: Fragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            1 -> {
                ThemeFragment().show(this.fragment.childFragmentManager, ThemeFragment::class.java.canonicalName);
                return;
            }
            2 -> {
                val billingManager = (this.fragment as PermissionFragment).billingManager;
                // Only the purchased-or-debug path records TapFindMySyrirelEvent. The settings
                // fallback tracks nothing, and with no context attached the tap is dropped.
                if (billingManager.purchased || AppConstants.isDebug()) {
                    AnalyticsTracker.track(TapFindMySyrirelEvent.instance);
                    (this.fragment as PermissionFragment).showInfoDialog();
                    return;
                } else {
                    val context = this.fragment.context;
                    if (context != null) {
                        IconResHelper.openSettings(context);
                        return;
                    }
                    return;
                }
            }
            3 -> {
                val context2 = this.fragment.context;
                if (context2 != null) {
                    IconResHelper.openSettings(context2);
                    return;
                }
                return;
            }
            4 -> {
                AnalyticsTracker.track(TapConnectEvent.instance);
                val mainActivity = this.fragment.activity as MainActivity;
                // The action carries kind 0 (review dialog); the fix tap below passes kind 1
                // (ZennoToScreen).
                mainActivity.showAd(MainActivityAction(this.fragment as PermissionFragment, 0));
                return;
            }
            5 -> {
                AnalyticsTracker.track(TapFixHomeEvent.instance);
                val mainActivity2 = this.fragment.activity as MainActivity;
                mainActivity2.showAd(MainActivityAction(this.fragment as PermissionFragment, 1));
                return;
            }
            6 -> {
                val billingManager2 = (this.fragment as PermissionFragment).billingManager;
                if (billingManager2.purchased || AppConstants.isDebug()) {
                    AnalyticsTracker.track(TapFindMySyrirelEvent.instance);
                    (this.fragment as PermissionFragment).showInfoDialog();
                    return;
                } else {
                    val context3 = this.fragment.context;
                    if (context3 != null) {
                        IconResHelper.openSettings(context3);
                        return;
                    }
                    return;
                }
            }
            7 -> {
                ThemeFragment().show(this.fragment.childFragmentManager, ThemeFragment::class.java.canonicalName);
                return;
            }
            else -> {
                // Each devices entry wraps a PermissionType under .permission, and that
                // PermissionType is what gets requested by its key.
                val owner = this.fragment as PermissionFragment;
                val viewModel = owner.viewModel;
                // A null devices value skips every request, yet TapAllowAllHomeEvent is still
                // tracked below.
                val permissions = viewModel.devices.value;
                if (permissions != null) {
                    if (permissions.isEmpty()) {
                        (owner.binding!! as ContentBaseBinding).lnPermission.visibility = View.GONE
                    } else {
                        // battery optimization is requested separately, not through the runtime permission dialog
                        val withoutBattery = permissions.filter { it.permission != PermissionType.IGNORE_BATTERY_OPTIMIZATION };
                        // Example: a runtime permission plus battery optimization launches the
                        // dialog with only the runtime key, then requests the battery exemption
                        // separately.
                        if (!withoutBattery.isEmpty()) {
                            owner.permissionsLauncher.launch(withoutBattery.map { it.permission.key }.toTypedArray());
                        }
                        // Only one special permission is requested per tap: battery optimization
                        // takes precedence, and the overlay permission is requested only when no
                        // battery entry is present.
                        if (permissions.any { it.permission == PermissionType.IGNORE_BATTERY_OPTIMIZATION }) {
                            owner.requestSpecialPermission(PermissionType.IGNORE_BATTERY_OPTIMIZATION);
                        } else if (permissions.any { it.permission == PermissionType.SYSTEM_ALERT_WINDOW }) {
                            owner.requestSpecialPermission(PermissionType.SYSTEM_ALERT_WINDOW);
                        }
                        // PermissionResultHandler looks up returned keys in this list and reads
                        // its last entry, so these entries must be present by the time results are
                        // delivered.
                        viewModel.permissions.addAll(permissions.map { it.permission });
                    }
                }
                AnalyticsTracker.track(TapAllowAllHomeEvent.instance);
                return;
            }
        }
    }
}
