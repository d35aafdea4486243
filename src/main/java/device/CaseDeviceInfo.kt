package device

/** Earbuds that tell which pod is the primary one, the one the screen marks. */
interface CaseDeviceInfo : AirpodsCaseDevice {
    /**
     * Exactly one of the primary and secondary markers is true.
     */
    fun hasPrimaryMarker(): Boolean

    fun hasSecondaryMarker(): Boolean = !hasPrimaryMarker()
}
