package app.flow

import app.log.LogLevel
import app.log.Logger2
import app.util.ThrowableText
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

// Logs a flow failure: cancellations are logged verbosely and swallowed, any other error is logged and rethrown.
class FailureLogger(
    private val tag: String,
    private val message: () -> String
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        val isCancellation: Boolean

        // Walk the cause chain: check if this is a CancellationException
        isCancellation = if (cause is CancellationException) {
            true
        } else {
            var unwrapped: Throwable = cause
            // Only the innermost cause is checked, so a CancellationException in the middle of the
            // chain does not count as cancellation.
            while (unwrapped.cause != null) {
                unwrapped = unwrapped.cause!!
            }
            if (unwrapped is InvocationTargetException) {
                // A reflective call hides the real error inside InvocationTargetException, so its
                // target is checked instead.
                unwrapped = unwrapped.targetException
            }
            unwrapped is CancellationException
        }

        if (isCancellation) {
            val level = LogLevel.VERBOSE
            if (Logger2.hasListeners()) {
                // The message lambda runs only when a listener exists, so building the text costs
                // nothing otherwise.
                Logger2.dispatch(tag, level, "${message()} cancelled")
            }
        } else {
            val level = LogLevel.ERROR
            if (Logger2.hasListeners()) {
                val msg = message()
                val throwableText = ThrowableText.format(cause)
                Logger2.dispatch(tag, level, "$msg failed: $throwableText")
            }
            // Rethrow the exception
            throw cause
        }
    }
}
