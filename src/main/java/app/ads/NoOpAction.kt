/*
 * A shared action that does nothing, for callers that need a () -> Unit.
 */
package app.ads

val NoOpAction: () -> Unit = {
    // No-op
}
