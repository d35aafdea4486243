package app.settings

/** When the app watches the earbuds: only while open, always, or when it judges best. */
enum class BackgroundAccess {
    /**
     * Stored by name, so renaming a constant makes the stored value read back as the default.
     */
    MANUAL,
    ALWAYS,
    AUTOMATIC,
}
