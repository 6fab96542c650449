/*
 * Failure kinds passed, with an optional message, to both session callbacks' onError.
 */
package com.dalratix.idplus.device.error

enum class SigmaDeviceError {
    SDK_NOT_INITIALIZED,
    DEVICE_DATA_UNAVAILABLE,
}
