/*
 * Two effects drive status snackbars through a SnackbarHostState. showSnackbarIfNeeded shows a
 * snackbar with its id as the message and stores its start time. updateSnackbarDurationIfNeeded
 * shortens an Indefinite snackbar, measuring elapsed time from lastItemDisplayedAt.
 */
package com.telmedor.compose.snackbar.utils

import android.os.Handler
import android.os.Looper
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalAccessibilityManager
import com.telmedor.compose.snackbar.model.StatusSnackbarUI

@Composable
fun updateSnackbarDurationIfNeeded(
    lastItemDisplayedAt: Long,
    currentSnackbar: SnackbarData?,
    snackbarToUpdate: StatusSnackbarUI?
) {
    val accessibilityManager = LocalAccessibilityManager.current
    // Keyed on the id, so the effect restarts only when a different snackbar arrives.
    LaunchedEffect(snackbarToUpdate?.id) {
        if (snackbarToUpdate == null || snackbarToUpdate.duration != SnackbarDuration.Indefinite) return@LaunchedEffect

        // An indefinite snackbar already on screen is dismissed once a short timeout has passed
        if (snackbarToUpdate.id == currentSnackbar?.message) {
            val short = SnackbarDuration.Short.toAccessibleMillis(accessibilityManager)

            val elapsed = System.currentTimeMillis() - lastItemDisplayedAt
            // With a 4000 ms short timeout and 1500 ms elapsed, the dismissal is posted to run
            // 2500 ms later on the main thread.
            if (elapsed >= short) {
                currentSnackbar?.dismiss()
            } else {
                Handler(Looper.getMainLooper()).postDelayed(
                    { currentSnackbar?.dismiss() },
                    (short - elapsed)
                )
            }
        } else {
            // This snackbar is not the one on screen, so changing its duration in place only
            // matters if it is shown afterwards.
            snackbarToUpdate.duration = SnackbarDuration.Short
        }
    }
}

@Composable
fun showSnackbarIfNeeded(
    hostState: SnackbarHostState,
    timeDisplayed: MutableState<Long>,
    snackbar: StatusSnackbarUI?,
    onDismiss: (() -> Unit)? = null,
) {
    LaunchedEffect(snackbar?.id) {
        snackbar ?: return@LaunchedEffect

        // The start time is stored before showSnackbar, because that call suspends until the
        // snackbar closes.
        timeDisplayed.value = System.currentTimeMillis()

        val result = hostState.showSnackbar(
            message = snackbar.id,
            duration = snackbar.duration
        )

        // onDismiss runs for Dismissed results only, not for ActionPerformed.
        if (result == SnackbarResult.Dismissed) {
            onDismiss?.invoke()
        }
    }
}
