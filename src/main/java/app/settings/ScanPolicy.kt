package app.settings

/** Whether scanning runs all the time or only when asked. */
enum class ScanPolicy {
    /**
     * Declaration order fixes the ordinals: ALWAYS is 0 and MANUAL is 1.
     */
    ALWAYS,
    MANUAL,
}
