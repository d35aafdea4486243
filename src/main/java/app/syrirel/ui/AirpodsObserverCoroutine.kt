package app.syrirel.ui

/**
 * Collects device lists for the fragment's lifetime; every list goes to the kind 0 branch of the
 * collector.
 */
suspend fun PermissionFragment.observeAirpods() {
    val viewModel = getViewModel()
    I7.s_2(viewModel.devices, null).collect(
        AirpodsStateCollector(this, 0)
    )
}
