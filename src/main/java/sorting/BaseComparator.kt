package sorting

import device.AirpodsDevice
import device.ConnectionState

/** Puts devices of the model the user chose first; with no model chosen all devices tie. */
class BaseComparator(private val chosenModel: ConnectionState) : Comparator<Any?> {
    /**
     * Both arguments must be non-null AirpodsDevice, or the cast throws. Rank 0 sorts before rank
     * 1.
     */
    override fun compare(o1: Any?, o2: Any?): Int =
        compareValues(rank(o1 as AirpodsDevice), rank(o2 as AirpodsDevice))

    private fun rank(device: AirpodsDevice): Int =
        if (chosenModel != ConnectionState.UNKNOWN && device.model == chosenModel) 0 else 1
}
