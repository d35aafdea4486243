package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ProfileHeaderBinding
import app.zennoto.ui.BaseActivity
import device.AirpodsCaseDevice
import device.AirpodsDevice
import device.DeviceUiHelper

/**
 * Shows the connected device on the pairing-done dialog: its name and batteries, or the loading
 * animation until one is heard.
 */
fun showPodStatus(binding: ProfileHeaderBinding, activity: BaseActivity<*>, fragment: Fragment, device: AirpodsDevice?) {
    // Nothing is touched once the fragment is no longer added.
    if (!fragment.isAdded) return
    binding.loadingAnimation.visibility = if (device == null) View.VISIBLE else View.GONE
    // With no device, the texts keep their previous values under the animation.
    if (device == null) return
    binding.headingText.text = device.displayName(activity)
    // A case device shows its left and right pods on the two lines; any other device shows battery
    // and status.
    if (device is AirpodsCaseDevice) {
        binding.titleText.text = DeviceUiHelper.leftPodText(device, activity)
        binding.summaryText.text = DeviceUiHelper.rightPodText(device, activity)
    } else {
        binding.titleText.text = DeviceUiHelper.batteryText(device, activity)
        binding.summaryText.text = DeviceUiHelper.statusText(device, activity)
    }
}
