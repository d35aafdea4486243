/*
 * Holds a suspend lambda and invokes it only when run is called.
 */
package app.widget.async

class SuspendBlock(private val block: suspend () -> Unit) {

    suspend fun run() {
        block()
    }
}
