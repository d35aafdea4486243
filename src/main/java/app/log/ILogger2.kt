package app.log

/** A receiver of the messages that Logger2 dispatches: those under [tag] at [level] or above. */
interface ILogger2 {
    val tag: String
    val level: LogLevel
    fun onLogRequest(message: String, level: LogLevel, tag: String)
}
