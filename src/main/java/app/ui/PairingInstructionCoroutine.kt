/*
 * Suspending extension that puts a device row into its loading state, fills the action label and
 * the instruction text from the model name, waits five seconds and then reveals tvGoToConnect. If
 * the coroutine is cancelled during the wait, delay throws and the final line never runs.
 */
package app.ui

import app.databinding.*

import android.view.View
import app.databinding.DeviceRowBinding
import kotlinx.coroutines.delay

suspend fun DeviceRowBinding.pairingInstruction(syrirelModel: ConnectGuideFragment) {
    lnLoading.visibility = View.VISIBLE
    tvNext.visibility = View.GONE
    // Only the two listed names get the double-tap label; every other name, including one that is
    // not listed below, falls through to the button label.
    rightLabel.text = when (syrirelModel.modelName) {
        "SyriRel 4 ANC", "SyriRel 4" -> "Double Tap"
        else -> "Press the Button"
    }

    subtitleText.text =
        when (syrirelModel.modelName) {
            "SyriRel 4", "SyriRel 4 ANC" -> "Tap twice on the front of the case until the status light flashes white."
            "SyriRel Max USB-C", "SyriRel Max" -> "Press and hold the Noise Control button until the indicator flashes white."
            "Beats Fit Pro" -> "Press and hold the button on the charging case until the light flashes."
            "Powerbeats Pro" -> "Press and hold the button on the case until the LED flashes white."
            "PowerBeats 3", "Beast Solo 3", "Beats Studio 3", "PowerBeasts 4" -> "Press and hold the connect button until the LED flashes."
            "Beats X", "Beats Flex" -> "If pairing mode does not start automatically, press and hold the button."
            else -> "Press and hold the button on the back of the case until the light blinks white."
        }

    delay(5000)

    tvGoToConnect.visibility = View.VISIBLE
}
