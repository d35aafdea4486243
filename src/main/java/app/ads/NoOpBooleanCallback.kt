/*
 * A shared callback that ignores the Boolean it receives.
 */
package app.ads

val NoOpBooleanCallback: (Boolean) -> Unit = {
    // No-op
}
