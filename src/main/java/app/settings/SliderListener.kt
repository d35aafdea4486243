package app.settings

import com.google.android.material.slider.Slider
import app.settings2.SettingsStore
import app.widget.SliderChangeListener

class SliderListener(
    private val prefs: SettingsStore
) : SliderChangeListener<Slider> {
    override fun onValueChange(slider: Slider, value: Float) {
        // The fractional part is dropped, e.g. 2.9 stores 2; the slider's steps decide which
        // values reach here.
        prefs.userDelayClosePopUp = value.toInt()
    }
}
