package com.dalratix.idplus.device.callback

import com.dalratix.idplus.device.error.SigmaDeviceError

/** Told when [com.dalratix.idplus.device.SigmaDevice.initializeSDK] has opened a device session. */
interface SigmaDeviceCallback {
    fun onSessionCreated(sessionToken: String)

    fun onError(errorType: SigmaDeviceError, errorMessage: String?)
}
