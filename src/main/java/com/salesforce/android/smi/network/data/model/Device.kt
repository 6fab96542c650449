package com.salesforce.android.smi.network.data.model

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import java.util.UUID

/**
 * This installation as the messaging service sees it: an id made once and kept in the app's
 * preferences, and the application id.
 */
class Device private constructor(context: Context) {
    val deviceApplicationId: String = context.packageName

    val deviceUUID: String = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).let { preferences ->
        preferences.getString(KEY_DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_DEVICE_UUID, it).apply()
        }
    }

    companion object : SingletonHolder<Device, Context>({ Device(it) }) {
        private const val PREFERENCES = "smi_device"
        private const val KEY_DEVICE_UUID = "device_uuid"
    }
}
