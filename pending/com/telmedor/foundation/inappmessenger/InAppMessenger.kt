package com.telmedor.foundation.inappmessenger

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface InAppMessenger {

    val hasActiveConversation: Flow<Boolean>

    /**
     * Open the in-app messenger so that the user can interact with a support agent.
     *
     * @param activity The activity that is opening the messenger.
     * @param conversationId Unique identifier for the conversation.
     * @param contactType Type of contact that the user wants to open a chat with.
     * @param firstName The first name of the logged-in user.
     * @param lastName The last name of the logged-in user.
     * @param email The email of the logged-in user.
     * @param roleId The current role ID of the logged-in user.
     * @param appVersion The app version.
     * @param escalationFields Pre-chat fields for escalation conversations, if any.
     */
    fun openConversation(
        activity: Activity,
        conversationId: UUID? = null,
        contactType: ContactType,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        roleId: String? = null,
        appVersion: Int? = null,
        escalationFields: EscalationPreChatFields? = null,
    )

    /**
     * Register in-app messenger user verification.
     */
    fun registerUserVerificationProvider()

    /**
     * @return true if the current time is during business hours, false otherwise.
     */
    suspend fun checkIfInBusinessHours(): Boolean

    /**
     * Get the PendingIntent for opening a conversation from a push notification.
     *
     * @param notificationId ID of notification received.
     * @param bundle Bundle of notification data.
     * @return PendingIntent for opening the user to a particular chat.
     */
    fun getOpenConversationPendingIntent(notificationId: Int, bundle: Bundle): PendingIntent

    /**
     * Supply the SDK with a push notification token so it can become aware of incoming
     * notifications from agents.
     *
     * @param token New push notification token.
     */
    suspend fun setPushNotificationToken(token: String)

    /**
     * Revoke the in-app messenger user verification token, present if one exists. If
     * [deregisterFromNotifications] is true, also deregister the device from in-messenger
     * notifications.
     */
    suspend fun revokeUserVerificationToken(deregisterFromNotifications: Boolean)

    /**
     * Drops the cached active conversation on logout.
     */
    fun clearActiveConversationOnLogout()

    /**
     * Both helpers read the "conversation_id" key, so a key rename must change both.
     */
    companion object {
        /** Returns this bundle if it is in-app messenger push notification data, else null. */
        fun Bundle.getInAppMessengerPushNotificationData(): Bundle? =
            if (this.containsKey("conversation_id") &&
                getString("conversation_id")?.isNotEmpty() == true
            ) {
                // Only a non-empty string under conversation_id marks the bundle as messenger
                // data. An empty or non-string value gives null.
                this
            } else {
                null
            }

        /** Returns the conversation id from the given bundle, if it exists. */
        fun Bundle.getConversationId(): String? =
            if (containsKey("conversation_id")) {
                // Unlike getInAppMessengerPushNotificationData, an empty string is returned as is,
                // so callers may get "" rather than null.
                getString("conversation_id")
            } else {
                null
            }
    }
}
