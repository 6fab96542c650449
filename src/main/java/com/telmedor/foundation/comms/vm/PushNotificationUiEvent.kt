/*
 * Push events: ask for the permission, or open the app settings.
 */
package com.telmedor.foundation.comms.vm

sealed interface PushNotificationUiEvent {
    data object AskPermission : PushNotificationUiEvent

    data object ShowAppSettings : PushNotificationUiEvent
}
