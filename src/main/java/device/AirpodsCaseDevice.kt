package device

import com.misalio.syrirel.R

/** Earbuds with a left and a right pod. Left is the primary pod, right the secondary. */
interface AirpodsCaseDevice : AirpodsDevice {
    /**
     * Levels run from 0 to 1, and null means there is no reading.
     */
    fun leftBattery(): Float?

    fun rightBattery(): Float?

    fun primaryLevel(): Float? = leftBattery()

    /**
     * Primary follows left and secondary follows right, so overriding the left and right readers
     * changes these too.
     */
    fun secondaryLevel(): Float? = rightBattery()

    /**
     * The icon, primary and secondary variants below all delegate to these four, so one override
     * changes every variant.
     */
    fun leftPodImage(): Int = R.drawable.ic_pod_left

    /** The outlined picture, the one the Pro style shows. */
    fun leftPodImageAlt(): Int = R.drawable.ic_pod_left_outlined

    fun rightPodImage(): Int = R.drawable.ic_pod_right

    fun rightPodImageAlt(): Int = R.drawable.ic_pod_right_outlined

    fun leftPodIcon(): Int = leftPodImage()

    fun leftPodIconPro(): Int = leftPodImageAlt()

    fun rightPodIcon(): Int = rightPodImage()

    fun rightPodIconPro(): Int = rightPodImageAlt()

    fun primaryImage(): Int = leftPodImage()

    fun primaryOutlinedImage(): Int = leftPodImageAlt()

    fun primaryImageRes(): Int = leftPodImage()

    fun secondaryImage(): Int = rightPodImage()

    fun secondaryOutlinedImage(): Int = rightPodImageAlt()

    fun secondaryImageRes(): Int = rightPodImage()

    /** The lower of the two pods' levels. */
    override fun batteryLevel(): Float? = listOfNotNull(leftBattery(), rightBattery()).minOrNull()
}
