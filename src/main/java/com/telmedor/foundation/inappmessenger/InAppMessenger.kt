package com.telmedor.foundation.inappmessenger

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import com.telmedor.foundation.observability.logging.Log
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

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
    suspend fun setPushNotificationToken(token: String?)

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

private const val ACTIVE_CONVERSATION_TAG = "InAppMessenger"

/**
 * flatMapLatest drops the previous conversation's stream whenever the id changes, so a late status
 * from an earlier conversation cannot reach the result. distinctUntilChanged then keeps repeated
 * equal values, such as two Open updates in a row, from emitting twice.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun activeConversationStatusFlow(
  activeConversationId: Flow<UUID?>,
  conversationSource: (UUID) -> Flow<Result<Conversation>>,
): Flow<Boolean> = activeConversationId
  .flatMapLatest { id ->
    when {
      // With no tracked conversation the result is false, and the source is never called.
      id == null -> flowOf(false)
      else -> conversationSource(id).toIsConversationOpen()
    }
  }
  .distinctUntilChanged()

internal fun Flow<Result<Conversation>>.toIsConversationOpen(): Flow<Boolean> = map { result ->
  when (result) {
    is Result.Success -> result.data.status == ConversationStatus.Open
    is Result.Error -> {
      // An Error without an exception is not logged, but it still maps to false, like every other
      // non-Success result.
      result.exception?.let { throwable ->
        Log.notifyException(
          throwable = throwable,
          severity = Log.Severity.ERROR,
          message = "Failed to observe tracked conversation; hiding active-session banner",
        )
      }
      false
    }
    else -> false
  }
}

const val PRE_CHAT_CUSTOMER_INTENT = "Customer_Intent"
const val PRE_CHAT_ORCA_PREDICTED_SPECIALIZATION = "ORCA_Predicted_Specialization"
const val PRE_CHAT_ORCA_PREDICTED_SPECIALIZATION_INPUT = "Consumer Money Tier 1"
const val PRE_CHAT_ORCA_PREDICTED_SPECIALIZATION_CONFIDENCE = "ORCA_Predicted_Specialization_Confidence"
const val PRE_CHAT_ORCA_PREDICTED_SUPPORT_LEVEL = "ORCA_Predicted_Support_Level"
const val PRE_CHAT_ORCA_PREDICTED_SUPPORT_LEVEL_CONFIDENCE = "ORCA_Predicted_Support_Level_Confidence"
const val PRE_CHAT_ORCA_PREDICTED_TYPE = "ORCA_Predicted_Type"
const val PRE_CHAT_ORCA_PREDICTED_TYPE_CONFIDENCE = "ORCA_Predicted_Type_Confidence"
const val PRE_CHAT_ORCA_PREDICTED_CASE_REASON = "ORCA_Predicted_Case_Reason"
const val PRE_CHAT_ORCA_PREDICTED_CASE_REASON_CONFIDENCE = "ORCA_Predicted_Case_Reason_Confidence"
const val PRE_CHAT_FIRST_LEVEL = "First_Level"
const val PRE_CHAT_FIRST_LEVEL_INPUT = "search_term"
const val PRE_CHAT_SECOND_LEVEL = "Second_Level"
const val PRE_CHAT_THIRD_LEVEL = "Third_Level"
const val PRE_CHAT_CASE_TYPE = "Case_Type"
const val PRE_CHAT_CASE_ORIGIN = "Case_Origin"
const val PRE_CHAT_CASE_ORIGIN_INPUT = "Gusto Wallet"
const val PRE_CHAT_ZP_USER_ID = "ZP_User_Id"
const val PRE_CHAT_GUS_SESSION_ID = "Gus_Session_Id"
const val PRE_CHAT_COMPANY_ID = "Company_Id"
const val PRE_CHAT_DIVR_ID = "DIVR_Id"
const val PRE_CHAT_USER_ROLE_ID = "User_Role_Id"
const val PRE_CHAT_USER_AGENT = "User_Agent"
const val PRE_CHAT_BOT_TYPE = "Salesforce_Bot_Type"
const val PRE_CHAT_BOT_INPUT = "Gusto Wallet Debit Card"
const val PRE_CHAT_VISITOR_FIRST_NAME = "Visitor_First_Name"
const val PRE_CHAT_VISITOR_LAST_NAME = "Visitor_Last_Name"
const val PRE_CHAT_VISITOR_EMAIL_ADDRESS = "Visitor_Email_Address"
const val PRE_CHAT_DIRECTION = "Direction"
const val PRE_CHAT_DIRECTION_INPUT_INBOUND = "Inbound"
const val PRE_CHAT_CHANNEL = "Channel"
const val PRE_CHAT_PRIORITY = "Priority"
const val PRE_CHAT_PRIORITY_INPUT = "Medium"
const val PRE_CHAT_SOURCE_NAME = "Source"
const val PRE_CHAT_SOURCE_INPUT_MOBILE_NOT_WALLET_RELATED = "Mobile - Not Wallet Related"
const val PRE_CHAT_SOURCE_INPUT_MOBILE_CUSTOMER_CARE = "Mobile - Customer Care"
const val PRE_CHAT_ENVIRONMENT_ORIGIN = "Environment_Origin"
const val PRE_CHAT_GUS_CASE_ORIGIN_INPUT = "Gusto"
const val PRE_CHAT_GUS_CHANNEL_INPUT = "Chat"
const val PRE_CHAT_GUS_BOT_INPUT = ""
const val PRE_CHAT_RECORD_TYPE_ID = "Record_Type_Id"
const val PRE_CHAT_RECORD_TYPE_ID_INPUT = "0121M0000014MjhQAE"
const val PRE_CHAT_NO_INPUT = ""
const val KEY_CONVERSATION_ID = "conversation_id"
const val PRE_CHAT_ORCA_NULL_VALUE = "null"

/**
 * Maps an identity-token fetch outcome into a JWT [UserVerificationToken]. A thrown error is logged
 * and yields an empty-string token rather than propagating.
 *
 * Cancellation is rethrown so structured concurrency is preserved.
 */
@Suppress("TooGenericExceptionCaught") // intentionally catch all non-cancellation errors
internal suspend fun buildUserVerificationToken(
  reason: UserVerificationProvider.ChallengeReason,
  fetchToken: suspend () -> String,
): UserVerificationToken {
  val token = try {
    fetchToken()
  } catch (e: CancellationException) {
    throw e
  } catch (
    @Suppress("TooGenericExceptionCaught") t: Throwable,
  ) {
    Log.notifyException(
      throwable = t,
      severity = Log.Severity.ERROR,
      message = "Failed to fetch Salesforce identity token (reason=$reason); returning empty token so " +
        "the SDK rejects verification gracefully",
    )
    // Returning from inside the catch means a failed fetch never reaches the normal return below.
    return UserVerificationToken(
      UserVerificationToken.UserVerificationType.JWT,
      "",
    )
  }
  return UserVerificationToken(
    UserVerificationToken.UserVerificationType.JWT,
    token,
  )
}

/**
 * Revokes the Salesforce user-verification (JWT) token, deregistering the device from push
 * notifications when [deregisterFromNotifications] is true.
 *
 * Every failure is swallowed after being logged. Cancellation is rethrown so structured
 * concurrency is preserved.
 */
@Suppress("TooGenericExceptionCaught") // best-effort revocation must never crash the caller
internal suspend fun revokeUserVerificationToken(
  deregisterFromNotifications: Boolean,
  revoke: suspend (deregisterPush: Boolean) -> Result<Unit>,
) {
  // Both an Error result and a thrown failure end inside this function, so the caller never sees a
  // revocation failure.
  try {
    val result = revoke(deregisterFromNotifications)
    // An Error result is only logged, never thrown; with a null exception nothing is logged at
    // all.
    if (result is Result.Error) {
      result.exception?.let { throwable ->
        Log.notifyException(
          throwable = throwable,
          severity = Log.Severity.ERROR,
          message = "Failed to revoke Salesforce user-verification token (deregister=$deregisterFromNotifications)",
        )
      }
    }
  } catch (e: CancellationException) {
    // This clause sits ahead of the Throwable catch so that cancellation still propagates instead
    // of being logged as a failed revocation.
    throw e
  } catch (
    @Suppress("TooGenericExceptionCaught") t: Throwable,
  ) {
    Log.notifyException(
      throwable = t,
      severity = Log.Severity.ERROR,
      message = "Failed to revoke Salesforce user-verification token (deregister=$deregisterFromNotifications)",
    )
  }
}
