package app.syrirel.ui

class FlowStartCollector(
    val owner: PermissionFragment,
) {
    /**
     * Suspends for as long as the permission state flow keeps emitting.
     */
    suspend fun collectState() {
        owner.viewModel.permissionState.collect(AirpodsStateCollector(owner, kind = 1))
    }
}
