/*
 * Screen that walks the user through granting the permissions the device features need and lists
 * devices. Its view model comes from the host activity's store, so it is shared with other
 * fragments of that activity. initViews shows a setup guide and wires two list adapters and click
 * handlers, then bindListeners starts loading the permission list and observes devices, purchases
 * and state flows; both read binding with !!, so they must run only while the view exists.
 * Permission requests go out through four result launchers whose results all land in
 * PermissionResultHandler, told apart by kinds 0 to 3.
 */
package app.syrirel.ui

import com.misalio.syrirel.R

import app.databinding.*

import dagger.hilt.android.AndroidEntryPoint

import extensions.onClick

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.databinding.ContentBaseBinding
import app.ui.InfoDialog
import app.ui.PermissionDialogFragment
import app.ui.SetupGuideDialog
import app.settings.GeneralSettings
import app.zennoto.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import permissions.PermissionType
import app.settings2.SettingsStore
import app.pods.ui.PermissionListLoader
import app.pods.ui.PodSetupViewModel
import app.lifecycle.observe

@AndroidEntryPoint(ViewBindingFragment::class)
public class PermissionFragment : Hilt_PermissionFragment<ContentBaseBinding>() {

    @Inject
    public lateinit var settingsStore: SettingsStore

    public val analyticsTracker: AnalyticsTracker = AnalyticsTracker

    @Inject
    public lateinit var billingManager: BillingManager

    @Inject
    public lateinit var generalSettings: GeneralSettings

    /** The guide shown while the first device list loads, dismissed when it arrives. */
    public var setupDialog: SetupGuideDialog? = null

    /**
     * Kinds 0, 2 and 1 of FragmentOwnerLambda return the activity's store, factory and extras,
     * scoping the view model to the activity rather than this fragment; it is created on the first
     * read of viewModel.
     */
    public val viewModelDelegate: ViewModelLazy<PodSetupViewModel> = ViewModelLazy(
        PodSetupViewModel::class,
        { FragmentOwnerLambda(this, 0)() as ViewModelStore },
        { FragmentOwnerLambda(this, 2)() as ViewModelProvider.Factory },
        { FragmentOwnerLambda(this, 1)() as CreationExtras },
    )

    public val viewModel: PodSetupViewModel
        get() = this.viewModelDelegate.value

    public val permissionAdapter: PermissionListAdapter = PermissionListAdapter(0)

    public val deviceAdapter: PodDeviceAdapter = PodDeviceAdapter(0)

    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is created; registering later throws IllegalStateException.
     */
    public val permissionLauncher = this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { PermissionResultHandler(this, 0).onActivityResult(it) }

    public val permissionsLauncher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { PermissionResultHandler(this, 1).onActivityResult(it) }

    public val batteryLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PermissionResultHandler(this, 2).onActivityResult(it) }

    public val overlayLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PermissionResultHandler(this, 3).onActivityResult(it) }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    public override fun initViews() {
        val dialog = SetupGuideDialog()
        this.setupDialog = dialog
        // The class's canonicalName serves as the fragment tag for each dialog this screen shows.
        dialog.show(this.getChildFragmentManager(), SetupGuideDialog::class.java.canonicalName)
        val binding = this.binding!!

        this.permissionAdapter.onPermissionClick = PermissionLambda(this, 0)
        binding.recyclerView2.setAdapter(this.permissionAdapter)

        this.deviceAdapter.onItemClick = StartupLambda(this, 0)
        binding.recyclerView.setAdapter(this.deviceAdapter)

        // Each header view gets its own PermissionsClickListener kind, so the four taps can lead
        // to different actions.
        binding.titleText.onClick(PermissionsClickListener(this, 0))
        binding.animationView.onClick(PermissionsClickListener(this, 3))
        binding.subtitleText.onClick(PermissionsClickListener(this, 4))
        binding.footerText.onClick(PermissionsClickListener(this, 5))
    }

    public override fun bindListeners() {
        val binding = this.binding!!
        // Loading runs in viewModelScope, so it carries on across view recreation and stops only
        // when the view model is cleared.
        viewModel.viewModelScope.launch { PermissionListLoader(viewModel).load() }
        observe(viewModel.devices, RecheckDevicesAction(
            this, binding, viewModel
        ))

        this.lifecycleScope.launch { observeAirpods() }
        observe(this.billingManager.purchasedLive, ActionLambda(binding, 0))
        this.lifecycleScope.launch { FlowStartCollector(this@PermissionFragment).collectState() }
    }

    public fun requestSpecialPermission(permission: PermissionType) {
        // Only the overlay permission has its own settings screen; every other type goes to the
        // battery-optimisation exemption request, and each result comes back through its own
        // launcher.
        if (permission == PermissionType.SYSTEM_ALERT_WINDOW) {
            val context = getContext()
            val intent = Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + if (context != null) context.packageName else null)
            )
            this.overlayLauncher.launch(intent)
        } else {
            val context2 = getContext()
            val intent2 = Intent(
                "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                Uri.parse("package:" + if (context2 != null) context2.packageName else null)
            )
            this.batteryLauncher.launch(intent2)
        }
    }

    public fun showInfoDialog() {
        val dialog = InfoDialog().apply {
            this.onDismissCallback = PermissionLambda(this@PermissionFragment, 1)
        }
        dialog.show(getChildFragmentManager(), InfoDialog::class.java.canonicalName)
    }

    public fun showPermissionDialog(permissionName: String) {
        val context = getContext() ?: return
        var name = permissionName
        // An empty name makes the dialog cover the whole list: each entry in viewModel.permissions
        // is turned into a string by ActionLambda(context, 1) and joined with the default ", "
        // separator, so two entries A and B become "A, B".
        if (name.length == 0) {
            name = this.viewModel.permissions.joinToString(transform = { ActionLambda(context, 1)(it) as String })
        }

        val newInstance = PermissionDialogFragment()
        Bundle().apply {
            putString("ARG_PERMISSION_NAME", name)
        }.also { bundle ->
            newInstance.arguments = bundle
        }
        // On confirm, kind 1 logs the settings-tap event and opens this app's details page in
        // system settings, using the context captured here.
        newInstance.onConfirmCallback = ActionLambda2(1, newInstance, context)
        newInstance.show(getChildFragmentManager(), PermissionDialogFragment::class.java.canonicalName)
    }
}
