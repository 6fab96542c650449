/*
 * Converts a snackbar duration into a timeout in milliseconds, lengthened as the accessibility
 * manager recommends.
 */
package com.telmedor.compose.snackbar.utils

import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.platform.AccessibilityManager

fun SnackbarDuration.toAccessibleMillis(accessibilityManager: AccessibilityManager?): Long {
    val original = toStandardMillis()
    // With no accessibility manager the standard value is returned unchanged, so Short stays 4000
    // ms.
    return accessibilityManager?.calculateRecommendedTimeoutMillis(
        original,
        containsIcons = true,
        containsText = true
    ) ?: original
}

private fun SnackbarDuration.toStandardMillis(): Long {
    return when (this) {
        SnackbarDuration.Long -> 10_000L
        SnackbarDuration.Short -> 4_000L
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
    }
}
