// The Play Core in-app review request as it was inlined into ReviewLauncher, kept out of the
// build: ReviewLauncher now calls the public ReviewManager of the Play review library.
package app.analytics2

import android.app.Activity
import android.app.Application
import android.util.Log
import app.pods.ui.TaskListener
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import errors.ReviewErrors
import exceptions.ReviewException
import listeners.DispatchingListener
import playlog.PlayLogger
import reviewapi.ReviewManagerWrapper
import reviewflow.ClickListenerAdapter
import reviewflow.ReviewTask
import java.util.Locale

class ReviewLauncher(application: Application) {
    /**
     * Built on the application context, or on the application itself when that context is null.
     */
    val reviewManager = ReviewManagerWrapper(
        application.getApplicationContext().let { context ->
            ClickListenerAdapter(context ?: application)
        }
    )

    /**
     * Both paths end in one Task, so the listener added last sees a missing connection and a
     * service result alike.
     */
    fun requestReview(activity: Activity) {
        val service = reviewManager.manager as ClickListenerAdapter
        val logger = ClickListenerAdapter.logger
        logger.info("requestInAppReview (%s)", service.packageName)
        val task: Task<Any?>
        if (service.connection == null) {
            // Priority 6 is Log.ERROR; the message is logged only when that level is enabled for
            // the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version")
                )
            }
            val locale = Locale.getDefault()
            val code: Int = -1
            val messages = ReviewErrors.messages
            val key: Int = -1
            // With key -1, the text after the code comes from ReviewErrors.messages only when that
            // map holds -1; otherwise the message is just "Review Error(-1): ".
            val message = String.format(
                locale, "Review Error(%d): %s", code,
                if (!messages.containsKey(key)) ""
                else "${messages[key]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${ReviewErrors.anchors[key]})"
            )
            val status = Status(-1, message)
            // The task is already failed, with a ReviewException around a Status whose code is -1.
            task = Tasks.forException(ReviewException(status))
        } else {
            val source = TaskCompletionSource<Any?>()
            val connection = service.connection
            val request = ReviewTask(service, source, source, 0)
            // The source is listed as pending and gets its completion listener under the same
            // lock, so the pending entry and its listener are added together.
            synchronized(connection.lock) {
                connection.pendingSources.add(source)
                source.task.addOnCompleteListener(DispatchingListener(5, connection, source))
            }
            synchronized(connection.lock) {
                // getAndIncrement returns the old count: the first request finds 0 and logs
                // nothing, leaving 1; a second one then finds 1 and logs at debug level 3.
                if (connection.connectionCount.getAndIncrement() > 0) {
                    val connectionLogger = connection.logger
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayLogger.format(connectionLogger.tag, "Already connected to the service."))
                    }
                }
            }
            val connect = ReviewTask(connection, source, request, 1)
            // The connect step runs later on the connection's handler, not here; the task returned
            // is the pending source's, which finishes afterwards.
            connection.handler().post(connect)
            task = source.task
        }
        task.addOnCompleteListener(TaskListener(4, this, activity))
    }
}
