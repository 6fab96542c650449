/*
 * The screen is loading, in error, or loaded with three separate flags: push enabled, operating
 * system permission granted, and whether to show the edit-push row.
 */
package com.telmedor.foundation.comms.vm

sealed interface NotificationsScreenUiState {
    data object Loading : NotificationsScreenUiState

    data class Success(
        val pushEnabled: Boolean,
        val osPermissionGranted: Boolean,
        val showEditPushRow: Boolean,
    ) : NotificationsScreenUiState

    data object Error : NotificationsScreenUiState
}
