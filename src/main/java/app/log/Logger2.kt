/*
 * Fans a log message out to registered listeners, filtered by tag prefix and minimum level.
 */
package app.log

internal object Logger2 {

    private val listeners = arrayListOf<ILogger2>()

    fun hasListeners() = synchronized(listeners) { listeners.isNotEmpty() }

    fun dispatch(tag: String, level: LogLevel, message: String) {
        // Snapshot under the lock, so callbacks run unlocked.
        synchronized(listeners) { listeners.toList() }.run {
            filter { tag.startsWith(it.tag) && level.level >= it.level.level }.forEach {
                it.onLogRequest(message, level, tag)
            }
        }
    }
}
