/*
 * Builds a battery pop-up for a device, adds it to the window manager as an overlay, and removes
 * it on a timer, on a tap, or when the case closes. The `shown` field is the only shared state.
 * `showPopUp` sets it. `dismissPopUp` removes that view and clears it. `onDevice` and `isShowing`
 * read it. Because `showPopUp` dismisses first, at most one pop-up view is attached at a time.
 */
package app.view

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.PodCardBaseBinding
import app.databinding.PodCompactBaseBinding
import app.settings2.SettingsStore
import app.ui.LayoutHolder
import com.misalio.syrirel.R
import device.AirpodsCaseDevice
import device.AirpodsDevice
import device.ChargingCaseDevice
import device.DeviceUiHelper

/**
 * The pop-up over other apps that shows a device's batteries when its case opens, in the pop-up
 * theme and with the options the pop-up settings store.
 */
class ViewHelper(
    val context: Context,
    private val settingsStore: SettingsStore,
    val layoutHolder: LayoutHolder,
) {
    private val windowManager = context.getSystemService(WindowManager::class.java)!!
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The view currently attached to the window manager, or null when no pop-up is shown.
     */
    private var shown: View? = null

    /** Shows the pop-up for [device], replacing one already shown; nothing without the overlay permission. */
    fun showPopUp(device: AirpodsDevice) {
        if (!Settings.canDrawOverlays(context)) return
        // Removing the old view first keeps it from staying attached to the window after `shown`
        // loses its reference to it.
        dismissPopUp()
        // Devices with two pods get the dual layout, and all other devices get the compact single
        // layout.
        val view = if (device is AirpodsCaseDevice) dualPodView(device) else singlePodView(device)
        // Themes 5 and above are the dark ones.
        view.setBackgroundColor(if (settingsStore.themeIdPopUp >= 5) Color.BLACK else Color.WHITE)
        // The pop-up is full-width, as tall as its content and pinned to the bottom. The overlay
        // type needs the permission checked above. Not being focusable leaves key input with the
        // app underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.BOTTOM }
        windowManager.addView(view, params)
        shown = view
        // The identity check keeps a timer left from an earlier pop-up from closing a newer one. A
        // delay setting of 5 gives 5000 ms.
        handler.postDelayed({ if (shown === view) dismissPopUp() }, settingsStore.userDelayClosePopUp * 1000L)
    }

    /** Follows the shown device: closes the pop-up once its case closes, when the settings say so. */
    fun onDevice(device: AirpodsDevice?) {
        // All four conditions must hold, so a null device or one without a charging case leaves
        // the pop-up open.
        if (shown != null && settingsStore.userCloseCaseAutomatically && device is ChargingCaseDevice && !device.isCaseActive()) {
            dismissPopUp()
        }
    }

    fun dismissPopUp() {
        // With nothing shown, this only clears the field.
        shown?.let { windowManager.removeView(it) }
        shown = null
    }

    val isShowing: Boolean get() = shown != null

    private fun dualPodView(device: AirpodsCaseDevice): View {
        // It is inflated with no parent because the window manager attaches it as a root view.
        val binding: PodCardBaseBinding = DataBindingUtil.inflate(layoutHolder.inflater, R.layout.layout_pop_up_dual_pod, null, false)
        binding.titleText.text = device.displayName(context)
        binding.subtitleText.text = DeviceUiHelper.leftPodText(device, context)
        binding.detailText.text = DeviceUiHelper.rightPodText(device, context)
        // For a device without a charging case, the caption is blank and the bottom image keeps
        // its layout default.
        binding.captionText.text = if (device is ChargingCaseDevice) DeviceUiHelper.caseText(device, context) else ""
        binding.leftImage.setImageResource(device.leftPodImage())
        binding.rightImage.setImageResource(device.rightPodImage())
        if (device is ChargingCaseDevice) binding.bottomImage.setImageResource(device.caseImage())
        binding.valueText.text = DeviceUiHelper.signalText(device, context)
        // GONE rather than INVISIBLE, so the hidden signal line takes no space.
        binding.valueText.visibility = if (settingsStore.showSignalPopUp) View.VISIBLE else View.GONE
        closeButton(binding.icon)
        return binding.root
    }

    private fun singlePodView(device: AirpodsDevice): View {
        val binding: PodCompactBaseBinding = DataBindingUtil.inflate(layoutHolder.inflater, R.layout.layout_pop_up_single_pod, null, false)
        binding.titleText.text = device.displayName(context)
        binding.captionText.text = DeviceUiHelper.batteryText(device, context)
        binding.subtitleText.text = DeviceUiHelper.signalText(device, context)
        binding.subtitleText.visibility = if (settingsStore.showSignalPopUp) View.VISIBLE else View.GONE
        closeButton(binding.icon)
        return binding.root
    }

    private fun closeButton(icon: View) {
        icon.visibility = if (settingsStore.showCloseButton) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden by the setting.
        icon.setOnClickListener { dismissPopUp() }
    }
}
