package app.log

import app.ui.AppHelpers

/** Logs [message] under [tag] at debug level. */
fun logDebug(message: String, tag: String) = AppHelpers.logDebug(0, message, tag)

/** Logs [message] under [tag] at [level]. */
fun logMessage(message: String, tag: String, level: LogLevel) = AppHelpers._logMessage(message, tag, level)
