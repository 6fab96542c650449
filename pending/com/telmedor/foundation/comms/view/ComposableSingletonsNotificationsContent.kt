/*
 * Holds composable lambdas that render NotificationsContent once for each
 * NotificationsScreenUiState case used here: Loading, Success and Error. Every lambda passes the
 * same PREVIEW_SECTIONS and no-op callbacks, so only uiState varies between them, and nothing done
 * on a render can move it to another state.
 */
package com.telmedor.foundation.comms.view

import androidx.compose.runtime.Composable
import com.telmedor.foundation.comms.vm.NotificationsScreenUiState

// Shared composable content used by the notifications content previews.
object ComposableSingletonsNotificationsContent {
    /**
     * Loading and Error are passed with no fields, so in these two cases the content receives no
     * flag values to draw.
     */
    internal val loadingPreview: @Composable () -> Unit = {
        NotificationsContent(
            uiState = NotificationsScreenUiState.Loading,
            appNotificationSettings = PREVIEW_SECTIONS,
            onBack = {},
            onDeviceToggle = { _, _ -> },
            onShowNotificationChannels = {},
        )
    }

    /**
     * All three Success flags are false here and true in successAllEnabledPreview, giving both
     * extremes of the subscription settings.
     */
    internal val successPreview: @Composable () -> Unit = {
        NotificationsContent(
            uiState = NotificationsScreenUiState.Success(pushNotificationsEnabled = false, emailSubscribed = false, smsSubscribed = false),
            appNotificationSettings = PREVIEW_SECTIONS,
            onBack = {},
            onDeviceToggle = { _, _ -> },
            onShowNotificationChannels = {},
        )
    }

    internal val successAllEnabledPreview: @Composable () -> Unit = {
        NotificationsContent(
            uiState = NotificationsScreenUiState.Success(pushNotificationsEnabled = true, emailSubscribed = true, smsSubscribed = true),
            appNotificationSettings = PREVIEW_SECTIONS,
            onBack = {},
            onDeviceToggle = { _, _ -> },
            onShowNotificationChannels = {},
        )
    }

    internal val errorPreview: @Composable () -> Unit = {
        NotificationsContent(
            uiState = NotificationsScreenUiState.Error,
            appNotificationSettings = PREVIEW_SECTIONS,
            onBack = {},
            onDeviceToggle = { _, _ -> },
            onShowNotificationChannels = {},
        )
    }
}
