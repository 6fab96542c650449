/*
 * Reports whether the app currently holds a Permission by comparing checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package com.dalratix.idplus.device.internal.permission

import android.content.Context
import android.content.pm.PackageManager

internal object PermissionChecker {
    fun isGranted(permission: Permission, context: Context): Boolean =
        context.checkSelfPermission(permission.value) == PackageManager.PERMISSION_GRANTED
}
