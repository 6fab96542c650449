/*
 * One-off screen events: ask for the system push permission, open the app settings, or report a
 * toggle failure.
 */
package com.telmedor.foundation.comms.vm

sealed interface NotificationsScreenUiEvent {
    data object RequestSystemPushPermission : NotificationsScreenUiEvent

    data object ShowAppSettings : NotificationsScreenUiEvent

    data object ShowToggleError : NotificationsScreenUiEvent
}
