package app.profiles

import app.podstore.PodStore
import app.podstore.PodStoreDao
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Decodes a scan result with the first provider that recognises it, else with the fallback. */
class PodStoreRepo(
    val podStore: PodStore,
    val podStoreDao: PodStoreDao,
    private val providers: Set<ModelProvider>,
    private val fallback: ModelProvider,
) {
    /**
     * Providers are tried in the set's iteration order, stopping at the first non-null result. The
     * fallback may still return null.
     */
    fun create(result: BleScanResult): AirpodsDevice? =
        providers.firstNotNullOfOrNull { it.create(result) } ?: fallback.create(result)
}
