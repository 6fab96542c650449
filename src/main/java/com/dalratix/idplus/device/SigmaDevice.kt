package com.dalratix.idplus.device

import android.content.Context
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.utils.DeviceUtils
import java.util.UUID

/**
 * Stand-in for the device-risk SDK, whose engine is absent from the tree; it sends nothing.
 * Device-risk entry point. [initializeSDK] opens a device session for the given SDK key and hands
 * its token to the callback; [processDevice] records the device's signals (DRM id, root check,
 * advertising id) for that session and completes with the same token.
 */
object SigmaDevice {
    private var appContext: Context? = null
    private var sessionToken: String? = null

    /** Signals recorded by the last [processDevice], keyed by name. */
    @Volatile
    var deviceData: Map<String, String?> = emptyMap()
        private set

    fun initializeSDK(context: Context, sdkKey: String, callback: SigmaDeviceCallback) {
        require(sdkKey.isNotBlank()) { "SDK key must not be blank" }
        appContext = context.applicationContext
        val token = UUID.randomUUID().toString()
        sessionToken = token
        callback.onSessionCreated(token)
    }

    fun processDevice(deviceContext: SigmaDeviceContext, callback: SessionTokenCallback) {
        val context = appContext
        val token = sessionToken
        if (context == null || token == null) {
            callback.onError(SigmaDeviceError.SDK_NOT_INITIALIZED, "initializeSDK was not called")
            return
        }
        DeviceUtils.getAdvertisingId(context, null) { advertisingId, status ->
            deviceData = mapOf(
                "context" to deviceContext.name,
                "drmId" to DeviceUtils.getDrmId(),
                "rooted" to DeviceUtils.isRooted().toString(),
                "advertisingId" to advertisingId,
                "advertisingIdStatus" to status.name,
            )
            callback.onComplete(token)
        }
    }
}
