package device

/** A device that tells whether it is being worn. */
interface InUseState {
    /**
     * statusText checks this only after a SwitchDeviceInfo's charging flag.
     */
    val inUse: Boolean
}
