/*
 * Stores every slider change, whether from the user or from code, as userDelayClosePopUp,
 * truncating the float toward zero.
 */
package app.settings

import com.google.android.material.slider.Slider
import app.settings2.SettingsStore

class SliderListener(
    private val prefs: SettingsStore
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        prefs.userDelayClosePopUp = value.toInt()
    }
}
