package com.salesforce.android.smi.ui.internal.common.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the device's default network for the chat feed's banner: nothing to show while the
 * network has not changed, Disconnected once it is lost, Connected once it comes back.
 */
class NetworkIndicatorManager(context: Context) {
    enum class NetworkIndicatorState { None, Connected, Disconnected }

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val _state = MutableStateFlow(NetworkIndicatorState.None)
    val state: StateFlow<NetworkIndicatorState> = _state.asStateFlow()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Only a return after a loss is reported; the first network seen is the normal case.
            if (_state.value == NetworkIndicatorState.Disconnected) _state.value = NetworkIndicatorState.Connected
        }

        override fun onLost(network: Network) {
            _state.value = NetworkIndicatorState.Disconnected
        }
    }
    private var registered = false

    fun start() {
        if (registered || connectivityManager == null) return
        connectivityManager.registerDefaultNetworkCallback(callback)
        registered = true
    }

    fun stop() {
        if (!registered) return
        connectivityManager?.unregisterNetworkCallback(callback)
        registered = false
    }
}
