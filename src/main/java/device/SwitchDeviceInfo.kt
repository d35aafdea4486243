package device

/** A single headset that tells whether it is charging and whether it is worn. */
interface SwitchDeviceInfo : GenericDeviceInfo {
    /**
     * statusText checks this before InUseState, so charging takes priority over the in-use state.
     */
    val isCharging: Boolean

    /**
     * The charging dot always follows isCharging.
     */
    fun hasChargingDot(): Boolean = isCharging

    fun isActive(): Boolean
}
