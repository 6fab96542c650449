/*
 * Describes the employer notification settings screen as two titled sections of items and resolves
 * each item id to a settings path. Every item id built in rememberErNotificationSections is also a
 * key of the path map, so erNotificationChannelPath can route a tap on any listed item. Renaming
 * an id in only one of the two places makes that lookup return null.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.foundation.comms.vm.NotificationsItemUi
import com.telmedor.foundation.comms.vm.NotificationsSectionUi
import com.telmedor.payrolladmin.R

/** Maps notification item ids to their settings paths. */
private val ER_NOTIFICATION_CHANNEL_PATHS = mapOf(
    "notificationPushPreferences" to "/settings/notifications/push-notifications",
    "notificationEmailPreferences" to "/settings/notifications/emails",
    "notificationTextMessagePreferences" to "/settings/notifications/text-messages",
    "notificationVoiceCallPreferences" to "/settings/notifications/voice-calls",
)

/**
 * Returns null for any id that is not a key, for example the section id "notificationsDevice", so
 * callers must handle an item they cannot route.
 */
fun erNotificationChannelPath(itemId: String): String? = ER_NOTIFICATION_CHANNEL_PATHS[itemId]

/**
 * Composable because each title is read with stringResource. Each call builds a new list, with the
 * push item alone under the device section and the other three under channels.
 */
@Composable
fun rememberErNotificationSections(): List<NotificationsSectionUi> = listOf(
    NotificationsSectionUi(
        id = "notificationsDevice",
        title = stringResource(R.string.er_notifications_section_device),
        items = listOf(
            NotificationsItemUi(
                id = "notificationPushPreferences",
                title = stringResource(R.string.er_notifications_push_preferences),
            ),
        ),
    ),
    NotificationsSectionUi(
        id = "notificationsChannels",
        title = stringResource(R.string.er_notifications_section_channels),
        items = listOf(
            NotificationsItemUi(
                id = "notificationEmailPreferences",
                title = stringResource(R.string.er_notifications_emails),
            ),
            NotificationsItemUi(
                id = "notificationTextMessagePreferences",
                title = stringResource(R.string.er_notifications_text_messages),
            ),
            NotificationsItemUi(
                id = "notificationVoiceCallPreferences",
                title = stringResource(R.string.er_notifications_voice_calls),
            ),
        ),
    ),
)
