/*
 * Hands each scan result to PodStoreRepo, which tries its providers, then the fallback.
 */
package app.repo

import app.logging.LogBinding
import app.profiles.PodStoreRepo
import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Turns scan results into devices. */
class PodRepo(private val podStoreRepo: PodStoreRepo, val logBinding: LogBinding) {
    /**
     * Null when no provider or the fallback decodes it.
     */
    suspend fun create(result: BleScanResult): AirpodsDevice? = podStoreRepo.create(result)
}
