/*
 * Pushes values from a flow into the views of a PermissionFragment, with kind choosing how each
 * value is read. With kind 0 each value is a device list: it switches between the device list and
 * the empty placeholder, fills the adapter, updates the count text and closes any setup dialog.
 * With any other kind each value is a nullable PodDeviceType, which drives the main pod card: the
 * content card for an AirpodsCaseDevice and the toolbar card for a GenericDeviceInfo, each branch
 * hiding the other card. Both branches share the fragment's binding, and the second branch reads
 * the lnDevice visibility that the first one sets, so the order of emissions decides when the
 * no-main-pod placeholder shows.
 */
package app.syrirel.ui

import com.misalio.syrirel.R

import app.databinding.*

import extensions.onClick

import android.view.View
import androidx.core.content.ContextCompat
import app.zennoto.ui.BaseListAdapter
import app.databinding.ContentBaseBinding
import device.AirpodsCaseDevice
import device.CaseDeviceInfo
import device.ChargingCaseDevice
import device.ConnectionState
import device.DeviceUiHelper
import device.EarDetectionDeviceInfo
import device.SwitchDeviceInfo
import device.GenericDeviceInfo
import app.util.IconResHelper
import device.StatefulDeviceInfo
import com.misalio.syrirel.data.dto.PodDeviceType
import kotlinx.coroutines.flow.FlowCollector

class AirpodsStateCollector(
    val fragment: PermissionFragment,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Runs once for each collected value and casts it by kind, so a kind 0 collector must only get
     * lists and any other kind only a PodDeviceType or null; any other value throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The element type is unchecked, and the list goes to the adapter as it is, so its
                // elements must be what deviceAdapter can bind.
                val devices = value as List<*>
                // The !! throws NullPointerException when the fragment's binding is null, and the
                // cast assumes the layout binding is a ContentBaseBinding.
                val binding = fragment.binding!! as ContentBaseBinding

                // An empty list hides lnDevice, and lnNoAirpods is then derived from lnDevice, so
                // exactly one of the two is visible: for 0 devices the placeholder shows, and for
                // 2 the list shows.
                binding.lnDevice.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
                binding.lnNoAirpods.visibility =
                    if (binding.lnDevice.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                // The adapter is replaced with the whole new list each time rather than patched
                // item by item.
                BaseListAdapter.setItems(
                    fragment.deviceAdapter,
                    devices
                )

                // The count is passed to the format string as text, so 3 devices supplies "3" as
                // its argument.
                binding.bodyText.text =
                    fragment.getString(
                        R.string.devices_found,
                        devices.size.toString()
                    )

                // A pending setup dialog closes on a list emission, and clearing the reference
                // makes the safe call a no-op on later emissions.
                fragment.setupDialog?.dismiss()
                fragment.setupDialog = null
            }

            else -> {
                // The cast accepts null, which stands for having no main pod type and is handled
                // just below.
                val type = value as PodDeviceType?

                val binding = fragment.binding!! as ContentBaseBinding

                // Only a null type hides both cards here; with a non-null type their visibility is
                // left to the device branches below.
                if (type == null) {
                    binding.toolbarBinding.clMainPod.visibility = View.GONE
                    binding.contentBinding.clMainPod.visibility = View.GONE
                }

                // A valid state needs both a stored main pod and a connection state other than
                // UNKNOWN; it gates both the placeholder and the card drawing.
                val hasValidState =
                    fragment.generalSettings.mainPod.get() != null &&
                            fragment.generalSettings.connectionState.get() != ConnectionState.UNKNOWN

                // The placeholder shows only when all three hold: no valid state, lnDevice visible
                // and lnPermission not visible. For example, with an invalid state, lnDevice
                // VISIBLE and lnPermission GONE the result is VISIBLE; with lnPermission VISIBLE
                // it is GONE. It reads lnDevice as the last list emission left it.
                val rowBState =
                    if (!hasValidState && binding.lnDevice.visibility == View.VISIBLE && binding.lnPermission.visibility != View.VISIBLE)
                        View.VISIBLE
                    else
                        View.GONE

                binding.lnNoMainPod.visibility = rowBState

                // Without both conditions no card is drawn, and the cards keep their previous
                // visibility apart from the null-type hiding above.
                if (hasValidState && type != null) {
                    // The first matching branch wins, so a device that is both types is drawn as
                    // an AirpodsCaseDevice; any other device type leaves both cards untouched.
                    when (val device = type.device) {
                        is AirpodsCaseDevice -> {
                            val info = device

                            val binding = fragment.binding!! as ContentBaseBinding

                            // The toolbar card is hidden so only the content card below shows for
                            // this device type.
                            binding.toolbarBinding.clMainPod.visibility = View.GONE
                            val store = fragment.settingsStore
                            // Outlined images are used only when userVisualStyle is 0; the dark
                            // theme applies for theme indexes 5 and above, so 5 or 6 is dark and 4
                            // is light.
                            val isOutlined = store.userVisualStyle == 0
                            val isDark = store.userThemeMainPod >= 5

                            val contentBinding = binding.contentBinding

                            // The card background is one of two drawables chosen only by isDark.
                            contentBinding.shapeImage1.setImageResource(
                                if (isDark) 2131230927
                                else 2131230925
                            )

                            // All of these labels get one colour: white in the dark theme and
                            // black_shade_2 in the light one.
                            val toTint = arrayOf(
                                contentBinding.labelText,
                                contentBinding.tvBatteryLeft,
                                contentBinding.tvBatteryRight,
                                contentBinding.tvBatteryCase,
                                contentBinding.tvSignal,
                                contentBinding.captionText,
                                contentBinding.detailText
                            )
                            for (tv in toTint) {
                                tv.setTextColor(
                                    store.context.getColor(
                                        if (isDark) R.color.white else R.color.black_shade_2
                                    )
                                )
                            }

                            // tvAccent gets the opposite of the other labels: black_shade_2 in the
                            // dark theme and white in the light one.
                            val subRes =
                                store.context.getColor(
                                    if (isDark) R.color.black_shade_2 else R.color.white
                                )
                            contentBinding.tvAccent.setTextColor(subRes)

                            // Each icon switches between two drawables by isDark; ivPointer and
                            // ivPointerAlt use the same pair in opposite order, so they never show
                            // the same image.
                            contentBinding.ivPrimaryMarker.setImageResource(if (isDark) 2131231218 else 2131231258)
                            contentBinding.ivSecondaryMarker.setImageResource(if (isDark) 2131231217 else 2131231223)
                            contentBinding.ivPointer.setImageResource(if (isDark) 2131231280 else 2131231278)
                            contentBinding.ivPointerAlt.setImageResource(if (isDark) 2131231278 else 2131231280)
                            contentBinding.ivToolIcon.setImageResource(if (isDark) 2131231225 else 2131231224)
                            contentBinding.ivToolIconAlt.setImageResource(if (isDark) 2131231260 else 2131231259)
                            contentBinding.ivSmallIcon.setImageResource(if (isDark) 2131231179 else 2131231177)
                            // The theme images come from IconResHelper by theme index and do not
                            // depend on isDark.
                            contentBinding.ivThemeMain.setImageResource(
                                IconResHelper.getPodIconRes(store.userThemeMainPod)
                            )
                            contentBinding.ivThemeFrame.setImageResource(
                                IconResHelper.getCaseIconRes(store.userThemeMainPod)
                            )
                            contentBinding.clMainPod.visibility = View.VISIBLE
                            // The caption shows the user's own name for the main pod, and the
                            // detail text shows the model's display name.
                            contentBinding.captionText.text = store.userMainPodName
                            contentBinding.detailText.text = info.model.displayName()

                            // isOutlined picks the outlined image for each pod row, and for the
                            // case row below.
                            contentBinding.rowA.setImageResource(
                                if (isOutlined) info.primaryOutlinedImage() else info.primaryImage()
                            )
                            contentBinding.rowB.setImageResource(
                                if (isOutlined) info.secondaryOutlinedImage() else info.secondaryImage()
                            )

                            contentBinding.ivArrow.setImageResource(if (isDark) 2131231231 else 2131231232)
                            // The signal and bud battery texts come from DeviceUiHelper, built
                            // from the device info and the settings store's context.
                            contentBinding.tvSignal.text = DeviceUiHelper.signalText(info, store.context)
                            contentBinding.tvBatteryLeft.text = DeviceUiHelper.leftBatteryText(info, store.context)
                            contentBinding.tvBatteryRight.text = DeviceUiHelper.rightBatteryText(info, store.context)
                            // The case text and image are set only for a ChargingCaseDevice; for
                            // any other device tvBatteryCase and rowC keep whatever they showed
                            // before.
                            if (info is ChargingCaseDevice) {
                                contentBinding.tvBatteryCase.text = DeviceUiHelper.caseBatteryText(info, store.context)
                                contentBinding.rowC.setImageResource(
                                    if (isOutlined) info.caseOutlinedImage() else info.caseImage()
                                )
                            }

                            // Battery icons are set only for ear-detection devices; an active
                            // level uses the dark or light active icon by theme, while an idle
                            // level uses the same idle icon in both themes.
                            if (info is EarDetectionDeviceInfo) {
                                if (info.isPrimaryActive()) {
                                    contentBinding.ivBatteryPrimary.setImageResource(
                                        if (isDark) DeviceUiHelper.activeIconDark(info.primaryLevel()) else DeviceUiHelper.activeIcon(
                                            info.primaryLevel()
                                        )
                                    )
                                } else {
                                    contentBinding.ivBatteryPrimary.setImageResource(DeviceUiHelper.idleIcon(info.primaryLevel()))
                                }

                                if (info.isSecondaryActive()) {
                                    contentBinding.ivBatterySecondary.setImageResource(
                                        if (isDark) DeviceUiHelper.activeIconDark(info.secondaryLevel()) else DeviceUiHelper.activeIcon(
                                            info.secondaryLevel()
                                        )
                                    )
                                } else {
                                    contentBinding.ivBatterySecondary.setImageResource(DeviceUiHelper.idleIcon(info.secondaryLevel()))
                                }

                                if (info is ChargingCaseDevice) {
                                    if (info.isCaseActive()) {
                                        contentBinding.ivBatteryCase.setImageResource(
                                            if (isDark) DeviceUiHelper.activeIconDark(info.caseLevel()) else DeviceUiHelper.activeIcon(
                                                info.caseLevel()
                                            )
                                        )
                                    } else {
                                        // An idle case uses the idle icon, as the buds do.
                                        contentBinding.ivBatteryCase.setImageResource(DeviceUiHelper.idleIcon(info.caseLevel()))
                                    }
                                }
                            }

                            // A CaseDeviceInfo sets each marker from its own flag; any other
                            // device keeps the primary marker visible and makes the secondary
                            // INVISIBLE, which keeps its space in the layout, unlike GONE.
                            if (info is CaseDeviceInfo) {
                                contentBinding.ivSecondaryMarker.visibility =
                                    if (info.hasSecondaryMarker()) View.VISIBLE else View.GONE
                                contentBinding.ivPrimaryMarker.visibility =
                                    if (info.hasPrimaryMarker()) View.VISIBLE else View.GONE
                            } else {
                                contentBinding.ivSecondaryMarker.visibility = View.INVISIBLE
                                contentBinding.ivPrimaryMarker.visibility = View.VISIBLE
                            }

                            // lnState is shown for a device with a state and hidden for one
                            // without.
                            if (info is StatefulDeviceInfo) {
                                contentBinding.lnState.visibility = View.VISIBLE
                                contentBinding.labelText.text = store.context.getString(info.state.labelRes)
                                // In the dark theme the icon is picked from the state's label resource
                                val stateIcon =
                                    if (isDark) when (info.state.labelRes) {
                                        // A label resource other than the six listed here falls
                                        // through to the else drawable.
                                        R.string.state_disconnected -> 2131231248

                                        R.string.state_idle -> 2131231187

                                        R.string.state_music -> 2131231220

                                        R.string.state_call -> 2131231216

                                        R.string.state_ringing -> 2131231264

                                        R.string.state_hanging_up -> 2131231200

                                        else -> 2131231291
                                    } else {
                                        DeviceUiHelper.stateIcon(info, store.context)
                                    }

                                contentBinding.ivState.setImageResource(stateIcon)
                            } else {
                                contentBinding.lnState.visibility = View.GONE
                            }

                            // The alternate model image is used only for theme index exactly 5, so
                            // index 6 is dark but still gets imageRes.
                            contentBinding.ivModel.setImageResource(
                                if (store.userThemeMainPod == 5) info.model.altImageRes() else info.model.imageRes()
                            )

                            // Listener codes 6 and 7 are handled inside PermissionsClickListener,
                            // and both listeners are set again on every emission that reaches this
                            // branch.
                            contentBinding.innerLayout.onClick(PermissionsClickListener(fragment, 6)
                            )

                            contentBinding.rootLayout.onClick(PermissionsClickListener(fragment, 7)
                            )
                        }

                        is GenericDeviceInfo -> {
                            val info = device
                            val binding = fragment.binding!! as ContentBaseBinding

                            // The content card is hidden so only the toolbar card shows for a
                            // generic device.
                            binding.contentBinding.clMainPod.visibility = View.GONE
                            // When the fragment has no context, emit returns here with the content
                            // card already hidden and the toolbar card left as it was.
                            val ctx = fragment.context ?: return
                            val store = fragment.settingsStore
                            val mainBinding = binding.toolbarBinding

                            mainBinding.clMainPod.visibility = View.VISIBLE
                            // These use the same thresholds as the other branch: dark from theme
                            // index 5, outlined when the style is 0.
                            val isDark = store.userThemeMainPod >= 5
                            val outlined = store.userVisualStyle == 0

                            mainBinding.shapeImage1.setImageResource(
                                if (isDark) 2131230927
                                else 2131230925
                            )

                            val texts = arrayOf(
                                mainBinding.labelText,
                                mainBinding.tvBatteryPod,
                                mainBinding.tvSignal,
                                mainBinding.valueText,
                                mainBinding.detailText
                            )
                            // Every label in the toolbar card gets white in the dark theme and
                            // black_shade_2 in the light one, read through ContextCompat.
                            for (t in texts) {
                                t.setTextColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        if (isDark) R.color.white else R.color.black_shade_2
                                    )
                                )
                            }

                            mainBinding.ivThemeFrame.setImageResource(
                                IconResHelper.getCaseIconRes(store.userThemeMainPod)
                            )

                            mainBinding.valueText.text = store.userMainPodName
                            // The user's pod name goes in valueText and the model's display name
                            // in detailText, not in the caption as on the content card.
                            mainBinding.detailText.text = info.model.displayName()

                            mainBinding.ivPod.setImageResource(
                                if (outlined) info.outlinedImage() else info.image()
                            )
                            mainBinding.tvSignal.text = DeviceUiHelper.signalText(info, ctx)
                            mainBinding.tvBatteryPod.text = DeviceUiHelper.batteryText(info, ctx)

                            mainBinding.ivModel.setImageResource(
                                if (store.userThemeMainPod == 5) info.model.altImageRes() else info.model.imageRes()
                            )

                            // As on the content card, the two pointer views take the same pair of
                            // drawables in swapped order.
                            mainBinding.ivPointer.setImageResource(if (isDark) 2131231280 else 2131231278)
                            mainBinding.ivArrow.setImageResource(if (isDark) 2131231231 else 2131231232)
                            mainBinding.ivPointerAlt.setImageResource(if (isDark) 2131231278 else 2131231280)

                            // tvAccent gets the opposite colour of the other toolbar labels.
                            val headerRes = if (isDark) R.color.black_shade_2 else R.color.white
                            mainBinding.tvAccent.setTextColor(ContextCompat.getColor(fragment.requireContext(), headerRes))

                            mainBinding.ivThemeMain.setImageResource(
                                IconResHelper.getPodIconRes(store.userThemeMainPod)
                            )

                            // The state row here always takes its icon from
                            // DeviceUiHelper.stateIcon, whatever the theme.
                            if (info is StatefulDeviceInfo) {
                                mainBinding.lnState.visibility = View.VISIBLE
                                mainBinding.labelText.text = ctx.getString(info.state.labelRes)
                                mainBinding.ivState.setImageResource(DeviceUiHelper.stateIcon(info, ctx))
                            } else {
                                mainBinding.lnState.visibility = View.GONE
                            }

                            // The single battery icon is set only for a SwitchDeviceInfo: an
                            // active level uses activeIconDark and an idle one uses idleIcon, in
                            // either theme.
                            if (info is SwitchDeviceInfo) {
                                mainBinding.ivBatteryPod.setImageResource(
                                    if (info.isActive()) DeviceUiHelper.activeIconDark(info.level()) else DeviceUiHelper.idleIcon(info.level())
                                )
                            }

                            // Listener codes 1 and 2 are handled inside PermissionsClickListener,
                            // and both listeners are set again on each emission.
                            mainBinding.rootLayout.onClick(PermissionsClickListener(fragment, 1)
                            )

                            mainBinding.contentLayout.onClick(PermissionsClickListener(fragment, 2)
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
