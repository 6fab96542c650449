/*
 * Result of a permission request: granted, denied, or denied permanently.
 */
package com.jalnobex.sdk.internal

internal enum class PermissionStatus {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED,
}
