/*
 * Wraps a TopicsService and hands topics back as a ListenableFuture: fromContext builds a client
 * only on SDK 30 or later with AdServices extension version 4 or higher, otherwise returning null,
 * and fetchTopics runs the service call in a coroutine.
 */
package app.topics

import adservices.AdServicesVersion
import adtopics.TopicsManagerWrapper
import adtopics.TopicsRequest
import adtopics.TopicsService
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import app.ui.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsClient(val topicsService: TopicsService) {

    companion object {
        // Picks the topics service variant by the AdServices extension version (5 and up, or exactly 4)
        @JvmStatic
        fun fromContext(context: Context): TopicsClient? {
            val topicsService: TopicsService? = if (Build.VERSION.SDK_INT >= 30 && AdServicesVersion.version() >= 5) {
                TopicsManagerWrapper(
                    context.getSystemService(TopicsManager::class.java),
                    1
                )
            } else if ((if (Build.VERSION.SDK_INT >= 30) AdServicesVersion.version() else 0) == 4) {
                TopicsManagerWrapper(
                    context.getSystemService(TopicsManager::class.java),
                    0
                )
            } else {
                null
            }
            return topicsService?.let { TopicsClient(it) }
        }
    }

    fun fetchTopics(request: TopicsRequest) =
        AppHelpers.toListenableFuture(
            CoroutineScope(Dispatchers.Main).async {
                FetchTopicsJob(this@TopicsClient, request).run()
            })
}
