package app.syrirel.ui

/**
 * Collects the home tab's device lists for the fragment's lifetime; every list goes to the kind 0
 * branch of the collector.
 */
suspend fun PermissionFragment.observeAirpods() {
    viewModel.combinedFlow.collect(
        AirpodsStateCollector(this, 0)
    )
}
