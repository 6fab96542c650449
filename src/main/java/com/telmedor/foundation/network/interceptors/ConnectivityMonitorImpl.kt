/*
 * Answers connectivity checks from the system ConnectivityManager, which is looked up once from
 * the application context.
 */
package com.telmedor.foundation.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the device's active network: connected when it has one that offers internet access.
 */
class ConnectivityMonitorImpl(context: Context) : ConnectivityMonitor {
    /**
     * Only the manager is kept; the context passed in is not stored.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isConnected(): Boolean {
        // Having no active network, or no capabilities reported for it, counts as disconnected.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // This checks only that the network offers internet access, not that the access has been
        // validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
