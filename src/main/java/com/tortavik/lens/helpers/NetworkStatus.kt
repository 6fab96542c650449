/*
 * Names the transport of the active network as a short string for reporting, and tells whether it
 * is Wi-Fi.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The kind of network the device uses: "wifi", "cellular", "ethernet", "other" or "none". */
object NetworkStatus {
    @JvmStatic
    fun getNetwork(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        // No active network, or one without readable capabilities, counts as "none".
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        // The order sets priority when a network has several transports: Wi-Fi beats cellular,
        // which beats ethernet, and transports not listed fall to "other".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    @JvmStatic
    fun isWifi(context: Context): Boolean = getNetwork(context) == "wifi"
}
