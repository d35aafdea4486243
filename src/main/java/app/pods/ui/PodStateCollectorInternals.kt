// Branches of PodStateCollector kept out of the build: kinds 2 and 3 are kotlinx.coroutines
// internals (toCollection, channel send); kinds 7, 8 and else are app branches that nothing
// constructs (they need ConnectionStateHolder, ImageTextRowBinding.ivPrimary and
// NetworkAwareScreen, which the tree lacks).

import device.AirpodsCaseDevice
import device.AirpodsDevice
import app.databinding.ImageTextRowBinding
import app.status.NetworkAwareScreen
import H7.z_2
import J7.c_2
import app.connection.ConnectionState
import app.connection.ConnectionStateHolder
import app.connectivity.NetworkEvent
import app.connectivity.NetworkOffline
import app.connectivity.NetworkOnline

            2 -> {
                /* Adds each value to the target collection */
                (`this` as MutableCollection<Any?>).add(value)
            }
            3 -> {
                /* Sends the value to the producer's channel, null replaced by the marker object */
                (`this` as z_2).d.f(value ?: c_2.b)
            }

            7 -> {
                // Any other value type throws ClassCastException before the holder is touched.
                value as ConnectionState
                val holder = `this` as ConnectionStateHolder

                // Each new state replaces the held one; earlier states are not kept.
                holder.currentState.set(value)
            }
            8 -> {
                // A value that is not an AirpodsDevice throws ClassCastException here.
                value as AirpodsDevice
                // Devices that are not case devices leave the row images unchanged.
                if (value is AirpodsCaseDevice) {
                    // The receiver is cast only for case devices, so other devices never need a
                    // row binding.
                    val binding = `this` as ImageTextRowBinding
                    binding.ivPrimary.setImageResource(value.primaryImageRes())
                    binding.ivSecondary.setImageResource(value.secondaryImageRes())
                }
            }
            else -> {
                // Events that are neither online nor offline are ignored.
                value as NetworkEvent
                // The event is cast before the screen, so a wrong event type fails first.
                val viewModel = `this` as NetworkAwareScreen
                when (value) {
                    is NetworkOnline -> {
                        // Online passes true and offline passes false; the same helper handles
                        // both.
                        NetworkAwareScreen.updateNetworkState(viewModel, true)
                    }
                    is NetworkOffline -> {
                        NetworkAwareScreen.updateNetworkState(viewModel, false)
                    }
                }
            }
