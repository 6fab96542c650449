package com.tortavik.lens.helpers

import android.os.Build

/** The device's name as its maker and model, such as "LGE Nexus 5X". */
class DeviceHelper {
    val deviceName: String
        get() = if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"
}
