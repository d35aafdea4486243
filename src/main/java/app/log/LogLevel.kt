package app.log

/** How much a log message matters, with the priority numbers of android.util.Log. */
enum class LogLevel(val level: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
}
