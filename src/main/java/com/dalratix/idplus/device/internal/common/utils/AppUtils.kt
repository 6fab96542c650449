/*
 * Runtime checks on the host app: whether a class loads by name, and its declared target SDK.
 */
package com.dalratix.idplus.device.internal.common.utils

import android.content.Context

internal object AppUtils {
    fun isClassPresent(className: String): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    fun getTargetSdkVersion(context: Context): Int = context.applicationInfo.targetSdkVersion
}
