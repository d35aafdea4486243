/*
 * Shows the permissions the app needs, walks the user through granting them, and then moves on to
 * the next screen. The view model owns the permission state. observeState asks it to check and
 * feeds each emitted list into the adapter, and both result launchers trigger a re-check when the
 * user returns, so the list refreshes after every request. Tapping an item or the list title opens
 * a dialog whose confirm requests the next ungranted permission. The list subtitle leaves for
 * ZennoToActivity or MainActivity, depending on purchase state, ad flags and network.
 */
package com.misalio.syrirel.ui.boarding.permission

import app.databinding.*

import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.syrirel.ui.PermissionListAdapter
import app.zennoto.ui.BaseListAdapter
import app.analytics.AnalyticsTracker
import app.zennoto.ui.BaseActivity
import app.billing.BillingManager
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.syrirel.ui.main.MainActivity
import app.config.AppConstants
import app.flow.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseListBinding
import app.ui.PermissionDialogFragment
import extensions.onClick
import app.permission.PermissionViewModel
import permissions.PermissionType
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PermissionActivity : Hilt_PermissionActivity<BaseListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var billingManager: BillingManager

    private val viewModel: PermissionViewModel by viewModels()

    private val permissionAdapter = PermissionListAdapter()

    /**
     * Both launchers are registered as property initialisers, before the activity starts, as the
     * Activity Result API requires. The granted flag is ignored, and the view model re-checks
     * instead.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.checkPermissions()
        }

    /**
     * Also reused for the overlay-permission settings screen. Whatever the result code, only a
     * re-check follows.
     */
    private val batteryOptimizationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.checkPermissions()
    }

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun setupViews() {
        with(binding) {
            // Casts the clicked item to PermissionType and shows its title in the dialog. An item
            // of any other type throws ClassCastException.
            permissionAdapter.onPermissionClick = { showPermissionDialog(getString((it as PermissionType).titleRes)) }
            firstLayout.setAdapter(permissionAdapter)
            listTitle.onClick { showPermissionDialog("") }
            listSubtitle.onClick { openNextScreen() }
        }
    }

    override fun observeState() {
        viewModel.checkPermissions()
        collectFlow(viewModel.permissions) {
            BaseListAdapter.setItems(permissionAdapter, it)
        }
    }

    // An empty name lists every required permission in the dialog
    private fun showPermissionDialog(permissionName: String) {
        // For example, with two required permissions, joinToString yields both names separated by
        // ", ".
        val name = if (permissionName.isEmpty()) {
            viewModel.requiredPermissions.joinToString { getString(it) }
        } else {
            permissionName
        }

        PermissionDialogFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_PERMISSION_NAME", name)
            }

            // On confirm, the dialog dismisses itself and then asks the view model for the next
            // ungranted permission. That choice is made at confirm time, not when the dialog
            // opened.
            onConfirmCallback = {
                dismiss()
                requestPermission(viewModel.getNextUngrantedPermission())
            }
        }.show(supportFragmentManager, PermissionDialogFragment::class.java.canonicalName)
    }

    private fun requestPermission(permissionType: PermissionType) {
        when (permissionType) {
            PermissionType.IGNORE_BATTERY_OPTIMIZATION -> {
                requestBatteryOptimization()
            }

            // Drawing over other apps is granted in its own settings screen.
            PermissionType.SYSTEM_ALERT_WINDOW -> {
                batteryOptimizationLauncher.launch(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                )
            }

            else -> {
                // Every other type goes through the runtime request contract, using its manifest
                // permission string.
                notificationPermissionLauncher.launch(permissionType.manifestPermission)
            }
        }
    }

    /**
     * Request to disable battery optimization
     */
    @SuppressLint("BatteryLife")
    private fun requestBatteryOptimization() {
        // The package: URI targets this app, so the system dialog asks only about this package.
        val intent = Intent(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Uri.parse("package:$packageName")
        )
        batteryOptimizationLauncher.launch(intent)
    }

    private fun openNextScreen() {
        // The onboarding route to ZennoToActivity is considered only when nothing is purchased,
        // adsAllowed() is false and the initDsAtStart flag is off. Otherwise MainActivity opens
        // directly.
        if (!billingManager.purchased && !AppConstants.adsAllowed() && !AppConstants.initDsAtStart().get()) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            var isConnected = false

            if (network != null) {
                val capabilities = cm.getNetworkCapabilities(network)
                if (capabilities != null) {
                    // Only Wi-Fi or cellular counts as connected. A null network, null
                    // capabilities or another transport such as Ethernet leaves isConnected false,
                    // which falls through to MainActivity.
                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
            if (isConnected) {
                try {
                    val intent = Intent(this, ZennoToActivity::class.java).apply {
                        putExtra("ARG_DS_TYPE", "ON_BOARDING")
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    // A failed start is logged and swallowed, so the user stays on this screen.
                    AnalyticsTracker.logException(e)
                }
            } else {
                try {
                    startActivity(Intent(this, MainActivity::class.java))
                } catch (e: Exception) {
                    AnalyticsTracker.logException(e)
                }
            }
        } else {
            try {
                startActivity(Intent(this, MainActivity::class.java))
            } catch (e: Exception) {
                AnalyticsTracker.logException(e)
            }
        }
    }
}
