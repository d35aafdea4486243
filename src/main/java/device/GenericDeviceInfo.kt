package device

import app.log.LogLevel
import app.log.Logger2
import com.misalio.syrirel.R

/** A single headset (headphones or a neckband) with one battery. */
interface GenericDeviceInfo : AirpodsDevice {
    /** The raw battery reading; its low nibble is the level in tenths. */
    fun batteryData(): Int

    // The low nibble holds the level in tenths; 15 means no reading.
    fun battery(): Float? {
        // Only values 0 to 15 are possible here, so the short conversion and mask never change
        // the value.
        val raw = (batteryData() and 0xf).toShort()
        val value = raw.toInt() and 0xFFFF
        // A reading of 15 returns null before the range check, so it is never clamped.
        if (value == 15) return null
        // Readings 11 to 14 are clamped to full and logged only when a listener exists. For
        // example, 7 gives 0.7.
        if (value > 10) {
            // The check comes first, so the message is built only when a listener exists.
            if (Logger2.hasListeners()) {
                Logger2.dispatch("CAP:${describe()}", LogLevel.DEBUG, "Headset above 100% battery: $value")
            }
            return 1.0f
        }
        // Readings 0 to 10 map to 0.0 to 1.0.
        return value / 10.0f
    }

    /**
     * All three aliases return battery().
     */
    fun level(): Float? = battery()

    fun batteryFraction(): Float? = battery()

    override fun batteryLevel(): Float? = battery()

    fun image(): Int = R.drawable.ic_headset

    /** The outlined picture, the one the Pro style shows. */
    fun imageAlt(): Int = R.drawable.ic_headset_outlined

    fun outlinedImage(): Int = imageAlt()

    fun deviceIcon(): Int = image()

    fun deviceIconPro(): Int = imageAlt()
}
