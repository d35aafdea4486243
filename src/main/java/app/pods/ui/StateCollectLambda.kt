package app.pods.ui

class StateCollectLambda(private val `this`: PodSetupViewModel) {
    /* Collects the permission set from the repository into the permission list */
    suspend fun run() {
        // Arity 0 merges the new permissions into the view model's list.
        val lambda = PodStateCollector(0, `this`)

        // Suspends for as long as the flow runs; it only ends when the flow completes or the
        // coroutine is cancelled.
        `this`.permissionTool.permissionFlow.collect(lambda)
    }
}
