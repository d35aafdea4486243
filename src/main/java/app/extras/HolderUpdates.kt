package app.extras

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.network.UiEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends NAVIGATE while a Wi-Fi or cellular network is up and NO_CONNECTION when none is, the
 * current state first, until the collector is closed.
 */
class HolderUpdates(private val holder: CreationExtrasHolder) {

    suspend fun collect(scope: ProducerScope<UiEvent>) {
        val manager = holder.connectivityManager
        fun current(): UiEvent {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            val online = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            return if (online) UiEvent.NAVIGATE else UiEvent.NO_CONNECTION
        }
        scope.trySend(current())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { scope.trySend(current()) }
            override fun onLost(network: Network) { scope.trySend(current()) }
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) { scope.trySend(current()) }
        }
        manager.registerDefaultNetworkCallback(callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
