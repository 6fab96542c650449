package com.salesforce.android.smi.ui.internal.common.component

/** What the content of a [PermissionGate] can do: ask for the permission, then go on as it was granted or denied. */
internal class PermissionGateScope(val requestPermission: () -> Unit) {
    val requestPermissions: () -> Unit get() = requestPermission
}
