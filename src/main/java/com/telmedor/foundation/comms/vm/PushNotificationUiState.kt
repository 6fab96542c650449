/*
 * Push state: still loading, or available or not, given as one boolean.
 */
package com.telmedor.foundation.comms.vm

sealed interface PushNotificationUiState {
    data object Loading : PushNotificationUiState

    data class Availability(val isAvailable: Boolean) : PushNotificationUiState
}
