package device

/** Earbuds with a left and a right pod. Left is the primary pod, right the secondary. */
interface AirpodsCaseDevice : AirpodsDevice {
    fun leftBattery(): Float?

    fun rightBattery(): Float?

    fun primaryLevel(): Float? = leftBattery()

    fun secondaryLevel(): Float? = rightBattery()

    /** The lower of the two pods' levels. */
    override fun batteryLevel(): Float? = listOfNotNull(leftBattery(), rightBattery()).minOrNull()
}
