/*
 * Holds two composable lambdas that render the full NotificationsScaffold with fixed settings and
 * no-op callbacks. They differ in two inputs at once: the plain one has no continue button and
 * every Success flag false, while the enabled one has the button and every flag true.
 */
package com.telmedor.foundation.comms.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.foundation.comms.vm.NotificationsScreenUiState

// Shared composable content used by the notifications screen previews.
object ComposableSingletonsNotificationsScreen {
    /**
     * remember keeps one SnackbarHostState across recompositions of this lambda rather than
     * creating a new one on each redraw; nothing here shows a snackbar on it.
     */
    internal val scaffoldPreview: @Composable () -> Unit = {
        NotificationsScaffold(
            hasContinueButton = false,
            uiState = NotificationsScreenUiState.Success(pushNotificationsEnabled = false, emailSubscribed = false, smsSubscribed = false),
            appNotificationSettings = PREVIEW_SECTIONS,
            snackbarHostState = remember { SnackbarHostState() },
            onContinue = {},
            onBack = {},
            onDeviceToggle = { _, _ -> },
            onShowNotificationChannels = {},
        )
    }

    /**
     * Because hasContinueButton and the flags change together, no render here shows the button
     * with all flags off, or the reverse.
     */
    internal val scaffoldEnabledPreview: @Composable () -> Unit = {
        NotificationsScaffold(
            hasContinueButton = true,
            uiState = NotificationsScreenUiState.Success(pushNotificationsEnabled = true, emailSubscribed = true, smsSubscribed = true),
            appNotificationSettings = PREVIEW_SECTIONS,
            snackbarHostState = remember { SnackbarHostState() },
            onContinue = {},
            onBack = {},
            onDeviceToggle = { _, _ -> },
            onShowNotificationChannels = {},
        )
    }
}
