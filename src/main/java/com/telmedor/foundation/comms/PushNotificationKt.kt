/*
 * Turns raw push payload bundles into PushNotification values and moves them in and out of bundles
 * and Intent extras under PUSH_NOTIFICATION_DATA. parsePushNotificationBundle reads the title,
 * body, deep-link destination, role id and category, plus params and an extra value that depend on
 * the path. getGustoPushNotificationData wraps that result in a new bundle, and
 * getPushNotificationData reads it back from an Intent. The messenger functions follow the same
 * path but build the notification from an InAppMessenger conversation id.
 */
@file:JvmName("PushNotificationKt")

package com.telmedor.foundation.comms

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.foundation.comms.model.TrackableData
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.observability.logging.Log
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * These private keys name the bundle entries that parsePushNotificationBundle reads for the single
 * extra value of each path.
 */
private const val EXTRA_WEB_VIEW_URL_PATH = "webViewUrlPath"
private const val EXTRA_REQUEST_ID = "requestId"
private const val EXTRA_ACCOUNT_ID = "accountId"
private const val EXTRA_PAYCHECK_ID = "paycheckId"
private const val EXTRA_WEB_URL = "externalWebViewURL"
/**
 * These public keys are read from the incoming bundle and also serve as the keys of
 * PushNotification.params.
 */
const val EXTRA_PAY_PERIOD_START = "pay_period_start"
const val EXTRA_PAY_PERIOD_END = "pay_period_end"
const val EXTRA_PAY_SCHEDULE_ID = "pay_schedule_id"
/**
 * The legacy shift id is read only when shift_uuid is absent, and it is stored under shift_uuid.
 */
const val EXTRA_LEGACY_SHIFT_ID = "shift_id"
const val EXTRA_SHIFT_UUID = "shift_uuid"
private const val EXTRA_EXPENSE_ID = "expenseId"
private const val EXTRA_ROLE_ID = "roleId"
/**
 * Both spellings are matched without regard to case by LEGACY_BE_ROLE_ID_REGEX and take precedence
 * over roleId.
 */
private const val EXTRA_BE_ROLE_ID_HYPHEN = "x-role-id"
private const val EXTRA_BE_ROLE_ID_UNDERSCORE = "x_role_id"

/**
 * The serialized PushNotification is written under this key by the bundle wrappers and read under
 * it by getPushNotificationData.
 */
const val PUSH_NOTIFICATION_DATA = "PUSH_NOTIFICATION_DATA"

private const val KEY_DEEP_LINK_DEST = "deepLinkDestination"
private const val KEY_BODY = "body"
private const val KEY_TITLE = "title"
private const val EXTRA_CATEGORY = "pushCategory"
const val KEY_NOTIFICATION_ID = "notification_id"

/**
 * Role flags for employees and employers.
 */
private const val FLAG_ROLE_EMPLOYEE: Short = 1
private const val FLAG_ROLE_EMPLOYER: Short = 2

/**
 * Returns `true` if [PushNotificationPath] is an employee path: an [PushNotificationPath.EE] path
 * or an expenses path with an employee destination.
 */
fun PushNotificationPath.isEmployeePath(): Boolean = this is PushNotificationPath.EE ||
    (this is PushNotificationPath.Expenses && this.isEmployeeDestination)

/**
 * Returns `true` if [PushNotificationPath] is an employer path: an [PushNotificationPath.ER] path
 * or an expenses path with an employer destination.
 */
fun PushNotificationPath.isEmployerPath(): Boolean = this is PushNotificationPath.ER ||
    (this is PushNotificationPath.Expenses && this.isEmployerDestination)

/**
 * Extracts the [PushNotification] stored in the intent extras if it exists.
 */
fun Intent?.getPushNotificationData(): PushNotification? {
    // A null intent and an intent without extras both yield null.
    val extras = this?.extras ?: return null
    // API 33 and later use the typed getSerializable. Older releases use the untyped call with a
    // safe cast, so a value of another type gives null rather than throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras.getSerializable(PUSH_NOTIFICATION_DATA, PushNotification::class.java)
    } else {
        extras.getSerializable(PUSH_NOTIFICATION_DATA) as? PushNotification
    }
}

/**
 * Only checks that the key is present, so a key holding null still counts. A null intent gives
 * false.
 */
fun Intent?.hasPushNotificationPath(): Boolean {
    return this?.extras?.containsKey(KEY_DEEP_LINK_DEST) == true
}

fun Intent?.hasMessengerPushNotificationData(): Boolean {
    val extras = this?.extras
    val inAppMessengerPushNotificationData = if (this != null && extras != null) {
        // run makes InAppMessenger the receiver so that its extension can be called on extras.
        InAppMessenger.run { extras.getInAppMessengerPushNotificationData() }
    } else {
        null
    }

    return inAppMessengerPushNotificationData != null
}

/**
 * Extracts a push notification payload from [Bundle] and wraps it in a new bundle.
 */
fun Bundle?.getGustoPushNotificationData(
    messageTitle: String? = null,
    messageBody: String? = null,
    trackableData: TrackableData? = null,
): Bundle? = this.parsePushNotificationBundle(messageTitle, messageBody, trackableData)
    ?.let { bundleOf(PUSH_NOTIFICATION_DATA to it) }

/**
 * The result holds PUSH_NOTIFICATION_DATA only when parseMessengerPushNotificationBundle finds a
 * conversation id, and is null otherwise.
 */
fun Bundle?.getMessengerPushNotificationData(): Bundle? =
    this.parseMessengerPushNotificationBundle()
        ?.let { bundleOf(PUSH_NOTIFICATION_DATA to it) }

/**
 * Extract push notification information from a notification bundle.
 *
 * @param messageTitle The message title; when null it is read from the bundle.
 * @param messageBody The message body; when null it is read from the bundle.
 * @param trackableData Trackable data that corresponds to the notification.
 */
fun Bundle?.parsePushNotificationBundle(
    messageTitle: String? = null,
    messageBody: String? = null,
    trackableData: TrackableData? = null,
): PushNotification? {
    this ?: return null
    // Arguments win over bundle values. For example, messageTitle "Hi" ignores the bundle's title.
    val title = messageTitle ?: this.getString(KEY_TITLE)
    val body = messageBody ?: this.getString(KEY_BODY)
    val deepLinkDestination = this.getString(KEY_DEEP_LINK_DEST)
    // The first key matching x-role-id or x_role_id in any case, such as "X-Role-Id", supplies the
    // value. If no key matches, or the matched key holds no string, roleId is used.
    val roleId = this.keySet().find { LEGACY_BE_ROLE_ID_REGEX.matches(it) }
        ?.let { this.getString(it) }
        ?: getString(EXTRA_ROLE_ID)

    // Only whether the values are present is logged, never the values themselves.
    Log.d(TAG, "Does contain trackable data? ${trackableData != null}")

    Log.d(TAG, "Does contain a Role id? ${roleId != null}")

    // All three of title, body and destination are required. If any one is missing the result is
    // null, whatever else the bundle holds.
    if (title != null && body != null && deepLinkDestination != null) {
        val path = PushNotificationPath.forDeepLinkDestination(deepLinkDestination)
        // Stays empty for every path except the two time-tracking paths below.
        var params = mapOf<String, String>()
        when (path) {
            // Only keys present in the bundle are copied, so absent ones are left out of the map
            // rather than stored as empty.
            PushNotificationPath.EE.TIME_TRACKING_DASHBOARD_PAY_PERIODS -> {
                params = mutableMapOf<String, String>().apply {
                    this@parsePushNotificationBundle.getString(EXTRA_PAY_PERIOD_START)?.let {
                        this[EXTRA_PAY_PERIOD_START] = it
                    }
                    this@parsePushNotificationBundle.getString(EXTRA_PAY_PERIOD_END)?.let {
                        this[EXTRA_PAY_PERIOD_END] = it
                    }
                    this@parsePushNotificationBundle.getString(EXTRA_PAY_SCHEDULE_ID)?.let {
                        this[EXTRA_PAY_SCHEDULE_ID] = it
                    }
                }
            }
            PushNotificationPath.EE.TIME_TRACKING_DASHBOARD_EDIT_SHIFT -> {
                params = mutableMapOf<String, String>().apply {
                    this@parsePushNotificationBundle.getString(EXTRA_PAY_PERIOD_START)?.let {
                        this[EXTRA_PAY_PERIOD_START] = it
                    }
                    this@parsePushNotificationBundle.getString(EXTRA_PAY_PERIOD_END)?.let {
                        this[EXTRA_PAY_PERIOD_END] = it
                    }
                    this@parsePushNotificationBundle.getString(EXTRA_PAY_SCHEDULE_ID)?.let {
                        this[EXTRA_PAY_SCHEDULE_ID] = it
                    }
                    (this@parsePushNotificationBundle.getString(EXTRA_SHIFT_UUID)
                        ?: this@parsePushNotificationBundle.getString(EXTRA_LEGACY_SHIFT_ID))
                        ?.let { this[EXTRA_SHIFT_UUID] = it }
                }
            }
            else -> {}
        }

        // Each path reads its own bundle key. Scheduling and the payroll admin route share
        // webViewUrlPath, and paths not listed get null.
        val extra = when (path) {
            PushNotificationPath.EE.EXTERNAL_URL -> {
                this.getString(EXTRA_WEB_URL)
            }
            PushNotificationPath.EE.PAY_TRACKER_DETAIL -> {
                this.getString(EXTRA_PAYCHECK_ID)
            }
            PushNotificationPath.EE.CARD_ACTIVATION -> {
                this.getString(EXTRA_ACCOUNT_ID)
            }
            PushNotificationPath.EE.TIME_OFF_REQUEST_STATUS -> {
                this.getString(EXTRA_REQUEST_ID)
            }
            PushNotificationPath.EE.SCHEDULING -> {
                this.getString(EXTRA_WEB_VIEW_URL_PATH)
            }
            PushNotificationPath.ER.PAYROLL_ADMIN_WEB_VIEW_ROUTE -> {
                this.getString(EXTRA_WEB_VIEW_URL_PATH)
            }
            PushNotificationPath.Expenses.MY_EXPENSES, PushNotificationPath.Expenses.TEAM_EXPENSES -> {
                this.getString(EXTRA_EXPENSE_ID)
            }
            else -> null
        }
        // Null when pushCategory is absent.
        val category = this.getString(EXTRA_CATEGORY)
        // The arguments are positional, so they must follow the constructor order of path,
        // serverValue, title, body, extra, params, trackableData, roleId, category.
        return PushNotification(path, deepLinkDestination, title, body, extra, params, trackableData, roleId, category)
    } else {
        return null
    }
}

/**
 * Extract in-app messenger push notification information from a [Bundle].
 */
fun Bundle?.parseMessengerPushNotificationBundle(): PushNotification? {
    this ?: return null
    // The label is needed because inside run the plain this refers to InAppMessenger, not the
    // bundle.
    val conversationId = InAppMessenger.run { this@parseMessengerPushNotificationBundle.getConversationId() }
    if (conversationId != null) {
        // Title and body stay empty and params empty. serverValue reuses the path's own
        // destination string, and the conversation id goes in extra.
        return PushNotification(
            path = PushNotificationPath.EE.IN_APP_MESSENGER,
            serverValue = PushNotificationPath.EE.IN_APP_MESSENGER.destination,
            extra = conversationId,
        )
    }

    return null
}

/**
 * Escaping makes both key names match literally. matches() requires the whole key, so
 * "x-role-id-2" is not taken.
 */
private val LEGACY_BE_ROLE_ID_REGEX = Regex(
    "${Regex.escape(EXTRA_BE_ROLE_ID_HYPHEN)}|${Regex.escape(EXTRA_BE_ROLE_ID_UNDERSCORE)}",
    RegexOption.IGNORE_CASE,
)
/**
 * Names the source of the debug log lines in parsePushNotificationBundle.
 */
private const val TAG = "Bundle.getPushNotificationData"
