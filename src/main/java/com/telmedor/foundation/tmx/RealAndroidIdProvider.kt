package com.telmedor.foundation.tmx

import android.content.Context
import android.provider.Settings

/**
 * The device's ANDROID_ID, read from the system settings (empty when the device has none).
 */
class RealAndroidIdProvider(private val context: Context) : AndroidIdProvider {
    override val androidId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
