package device

import com.misalio.syrirel.R

/** Earbuds that come with a charging case. */
interface ChargingCaseDevice : AirpodsDevice {
    /**
     * The level runs from 0 to 1, and null means there is no reading.
     */
    fun caseBattery(): Float?

    fun caseLevel(): Float? = caseBattery()

    fun isCaseCharging(): Boolean

    /**
     * This is the property form that statusText reads.
     */
    val caseCharging: Boolean get() = isCaseCharging()

    /** Whether the case is in use: its lid open or it charging. */
    fun isCaseActive(): Boolean

    /**
     * The icon and outlined variants below delegate to these two.
     */
    fun caseImage(): Int = R.drawable.ic_pod_case

    /** The outlined picture, the one the Pro style shows. */
    fun caseImageAlt(): Int = R.drawable.ic_pod_case_outlined

    fun caseOutlinedImage(): Int = caseImageAlt()

    fun caseIcon(): Int = caseImage()

    fun caseIconPro(): Int = caseImageAlt()
}
