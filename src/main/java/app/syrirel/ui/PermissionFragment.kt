package app.syrirel.ui

import app.zennoto.ui.BaseActivity
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.a0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.databinding.ContentBaseBinding
import dialog.GuideDialog
import app.ui.InfoDialog
import dialog.PermissionDialog
import dialog.SetupGuideDialog
import kotlinx.coroutines.launch
import permissions.PermissionType
import app.settings2.SettingsStore
import app.pods.ui.PermissionListLoader
import app.pods.ui.PodSetupViewModel
import util.LifecycleObserving
import viewmodel.LazyViewModel
import views.ViewExtensions

public class PermissionFragment : PermissionsHelpFragment<ContentBaseBinding>() {

    public lateinit var settingsStore: SettingsStore

    public lateinit var analyticsTracker: AnalyticsTracker

    public lateinit var billingManager: BillingManager

    /**
     * Store, factory and extras all come from the host activity, so the view model is shared with
     * that activity's other users.
     */
    public val viewModelDelegate: LazyViewModel<PodSetupViewModel> = LazyViewModel(
        PodSetupViewModel::class,
        FragmentOwnerLambda(this, 0),
        FragmentOwnerLambda(this, 2),
        FragmentOwnerLambda(this, 1),
    )

    public val viewModel: PodSetupViewModel
        get() = this.viewModelDelegate.value

    public val permissionAdapter: PermissionListAdapter = PermissionListAdapter(0)

    public val deviceAdapter: PodDeviceAdapter = PodDeviceAdapter(0)

    /**
     * Launchers must be registered as fields, before the fragment reaches STARTED, or registration
     * throws.
     */
    public val permissionLauncher = this.registerForActivityResult(a0_2(2), PermissionResultHandler(this, 0))

    public val permissionsLauncher = this.registerForActivityResult(a0_2(1), PermissionResultHandler(this, 1))

    public val batteryLauncher = this.registerForActivityResult(a0_2(3), PermissionResultHandler(this, 2))

    /**
     * Uses the same contract as the battery launcher; the two differ only in their result handler.
     */
    public val overlayLauncher = this.registerForActivityResult(a0_2(3), PermissionResultHandler(this, 3))

    public override fun getLayoutId(): Int {
        return 2131558497
    }

    /**
     * The guide dialog is kept in setupDialog so it can be reached later.
     */
    public override fun initViews() {
        val e2 = SetupGuideDialog()
        this.setupDialog = e2
        e2.show(this.getChildFragmentManager(), GuideDialog::class.java.canonicalName)
        val view = this.binding!!

        this.permissionAdapter.onPermissionClick = PermissionLambda(this, 0)
        view.recyclerView2.setAdapter(this.permissionAdapter)

        val n2 = this.deviceAdapter
        n2.onItemClick = StartupLambda(this, 0)
        view.recyclerView.setAdapter(n2)

        val views = this.binding!!
        ViewExtensions.setClickAction(views.tvAllowAll, ClickAction(this, 0))
        ViewExtensions.setClickAction(views.ltDs, ClickAction(this, 3))
        ViewExtensions.setClickAction(views.tvConnect, ClickAction(this, 4))
        ViewExtensions.setClickAction(views.tvFix, ClickAction(this, 5))
    }

    public override fun observeState() {
        val p1 = this.binding!!
        val p2 = this.viewModel
        p2.viewModelScope.launch(block = PermissionListLoader(p2, null))
        LifecycleObserving.observe(this, p2.liveState, RecheckDevicesAction(
            this, p1, p2
        ))

        this.lifecycleScope.launch(block = AirpodsObserverCoroutine(this, null))
        val j1 = this.billingManager
        LifecycleObserving.observe(this, j1.purchasedLive, SingleArgLambda(p1, 0))
        this.lifecycleScope.launch(block = FlowStartCollector(this, null))
    }

    public fun requestSpecialPermission(permission: PermissionType) {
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

    /**
     * An empty name is replaced by all of the view model's permissions joined with ", ", so the
     * dialog always lists something.
     */
    public fun showPermissionDialog(permissionName: String) {
        // Returns early when detached, since the context is needed for both the names and the
        // settings screen.
        val context = getContext() ?: return
        var name = permissionName
        if (name.length == 0) {
            name = this.viewModel.permissions.joinToString(transform = SingleArgLambda(context as BaseActivity, 1))
        }

        val newInstance = PermissionDialog()
        Bundle().apply {
            putString("ARG_PERMISSION_NAME", name)
        }.also { bundle ->
            newInstance.arguments = bundle
        }
        newInstance.onOpenSettings = ActionLambda2(1, newInstance, context as BaseActivity)
        newInstance.show(getChildFragmentManager(), PermissionDialog::class.java.canonicalName)
    }
}
