package device

/** Names one pair of earbuds across the address changes of their advertisements. */
data class DeviceId(val value: String) {
    /**
     * Equality is by value, so two ids holding the same string name the same device.
     */
    companion object {
        fun format(id: DeviceId): String = id.value
    }
}
