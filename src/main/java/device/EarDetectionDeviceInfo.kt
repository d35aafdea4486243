package device

/** Earbuds that tell which pods are in an ear and which are charging. */
interface EarDetectionDeviceInfo : AirpodsCaseDevice {
    fun isLeftInEar(): Boolean

    fun isRightInEar(): Boolean

    fun isLeftCharging(): Boolean

    fun isRightCharging(): Boolean

    /**
     * Primary is the left pod, as primaryLevel is.
     */
    fun isPrimaryActive(): Boolean = isLeftInEar()

    fun isSecondaryActive(): Boolean = isRightInEar()

    /**
     * This is true when either pod is charging.
     */
    fun isCharging(): Boolean = isLeftCharging() || isRightCharging()
}
