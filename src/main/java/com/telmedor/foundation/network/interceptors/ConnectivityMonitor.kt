package com.telmedor.foundation.network.interceptors

/**
 * An interface that defines a contract for a class that monitors network connectivity.
 *
 */
public interface ConnectivityMonitor {

    /**
     * Returns true if the device is connected to a network, false otherwise.
     *
     * @return `true` if the device is connected to a network, `false` otherwise.
     */
    public fun isConnected(): Boolean
}
