/*
 * Outcomes of an advertising ID lookup, delivered alongside the ID itself.
 */
package com.dalratix.idplus.device.internal.utils

internal enum class AdvertisingIdStatus {
    AVAILABLE,
    MANUAL,
    NO_LIBRARY,
    NO_PERMISSION,
    TRACKING_LIMITED,
    OTHER,
}
