/*
 * Runtime permissions checked by name; each constant carries its Android permission string.
 */
package com.dalratix.idplus.device.internal.permission

internal enum class Permission(val value: String) {
    AD_ID("com.google.android.gms.permission.AD_ID"),
}
