package device

/** Earbuds that come with a charging case. */
interface ChargingCaseDevice : AirpodsDevice {
    fun caseBattery(): Float?

    fun caseLevel(): Float? = caseBattery()

    fun isCaseCharging(): Boolean

    val caseCharging: Boolean get() = isCaseCharging()

    /** Whether the case is in use: its lid open or it charging. */
    fun isCaseActive(): Boolean
}
