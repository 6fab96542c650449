package com.dalratix.idplus.device.callback

import com.dalratix.idplus.device.error.SigmaDeviceError

/** Told when [com.dalratix.idplus.device.SigmaDevice.processDevice] has recorded the device. */
interface SessionTokenCallback {
    fun onComplete(sessionToken: String)

    fun onError(errorType: SigmaDeviceError, errorMessage: String?)
}
