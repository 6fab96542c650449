@file:JvmName("PayrollAdminDestinationKt")

package com.telmedor.payrolladmin.data

/**
 * Whether this destination provides its own toolbar.
 */
fun PayrollAdminDestination.handlesOwnToolbar(): Boolean =
    when (this) {
        // Only these two destinations return true; all others return false.
        PayrollAdminDestination.Native.MoreMenu -> true
        PayrollAdminDestination.WebView.Profile -> true
        else -> false
    }
