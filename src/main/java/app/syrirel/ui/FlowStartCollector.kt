package app.syrirel.ui

class FlowStartCollector(
    val owner: PermissionFragment,
) {
    /**
     * Suspends for as long as the main device's type keeps emitting.
     */
    suspend fun collectState() {
        owner.viewModel.typeChannel.collect(AirpodsStateCollector(owner, kind = 1))
    }
}
