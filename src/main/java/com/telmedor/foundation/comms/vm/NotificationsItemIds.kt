/*
 * Fixed string ids for the four notification preference items: text message, voice call, push and
 * email.
 */
package com.telmedor.foundation.comms.vm

object NotificationsItemIds {
    const val TEXT_MESSAGE_PREFERENCES = "notificationTextMessagePreferences"

    const val VOICE_CALL_PREFERENCES = "notificationVoiceCallPreferences"

    const val PUSH_PREFERENCES = "notificationPushPreferences"

    const val EMAIL_PREFERENCES = "notificationEmailPreferences"
}
