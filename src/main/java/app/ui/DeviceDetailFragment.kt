/*
 * Shows details of the device currently selected in the activity-scoped PodSetupViewModel. The
 * values are read once in setupViews and are not observed. Name, description, summary and battery
 * text come from the device and DeviceUiHelper. For an AirpodsCaseDevice it fills the left and
 * right pod texts, and also the case text when it is a ChargingCaseDevice. A GenericDeviceInfo
 * instead hides the pod and case rows and shows the single pod row.
 */
package app.ui

import app.databinding.*

import android.view.View
import androidx.fragment.app.activityViewModels
import com.misalio.syrirel.R
import app.zennoto.ui.BaseBindingFragment
import extensions.onClick
import app.databinding.DeviceSettingsBinding
import device.AirpodsCaseDevice
import device.ChargingCaseDevice
import device.DeviceUiHelper
import device.GenericDeviceInfo
import app.pods.ui.PodSetupViewModel

/**
 * Fragment showing detailed device statistics and information
 */
class DeviceDetailFragment : BaseBindingFragment<DeviceSettingsBinding>() {

    /**
     * Scoped to the host activity, so the selection made by another fragment of that activity is
     * visible here.
     */
    private val viewModel by activityViewModels<PodSetupViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_dialog_device_information

    override fun setupViews(): Unit = binding.run {
        // The back listener is set before the context check, so it stays active even when the
        // method returns early.
        iconImage.onClick {
            parentFragmentManager.popBackStack()
        }

        // When detached, the context is null and return@run leaves the block, so all texts keep
        // their layout values.
        val context = context ?: return@run

        // Read the selected device from the ViewModel
        val selectedDevice = viewModel.typeChannel.value

        // A null selection or null device leaves every row unchanged.
        selectedDevice?.device?.let { device ->

            subtitleText.text = device.displayName(context)

            captionText.text = device.describe()
            footerText.text = DeviceUiHelper.summaryText(device, context)

            // DeviceUiHelper formats the raw batteryLevel, and the result is placed into the
            // battery_level string resource.
            val batteryLabel = context.getString(
                R.string.battery_level,
                DeviceUiHelper.formatBattery(device, device.batteryLevel())
            )


            valueText.text = batteryLabel

            // There is no else branch, so other device types show only the common fields above.
            // AirpodsCaseDevice is checked first and wins for a device matching both types.
            when (device) {
                is AirpodsCaseDevice -> {
                    statusText.text = DeviceUiHelper.leftPodText(device, context)
                    hintText.text = DeviceUiHelper.rightPodText(device, context)

                    if (device is ChargingCaseDevice) {
                        titleText.text = DeviceUiHelper.caseText(device, context)
                    }
                }

                is GenericDeviceInfo -> {
                    // ── Hide pod and case rows, show the single pod row ──
                    lnLeftPod.visibility = View.GONE
                    lnRightPod.visibility = View.GONE
                    lnCase.visibility = View.GONE
                    lnSinglePod.visibility = View.VISIBLE

                    detailText.text = DeviceUiHelper.singlePodText(device, context)
                }
            }
        }
    }
}
