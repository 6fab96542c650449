package com.telmedor.money.timetracking.domain.errors

import android.content.Context
import androidx.annotation.StringRes
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * Base error for all `time-tracking` module failures.
 *
 * [debugInfo] carries diagnostic metadata attached to the error.
 */
open class TimeTrackingError(
    message: String?,
    responseCode: Int = 500,
    body: String? = null,
    override val errorResId: Int? = null,
    override val errorArgs: Array<Any?>? = null,
    error: Throwable? = null,
    isUnexpectedError: Boolean = true,
    private val notifyError: Boolean = true,
    debugInfo: Map<String, Any> = emptyMap(),
    val userErrorArgument: String? = null
) : ResponseThrowable(
    message,
    error,
    isUnexpectedError,
    responseCode,
    body,
    debugInfo = debugInfo
),
    UserFacingInfo {
    /**
     * Notifies only if both this error's flag and the base class allow it; notifyError = false
     * always suppresses it.
     */
    override fun shouldNotify(): Boolean = notifyError && super.shouldNotify()

    override fun getString(context: Context): CharSequence? =
        UserFacingInfo.getString(context, this)

    /**
     * Plain, non-localized failure messages, e.g. for classify's logMessage; user-facing text
     * comes from errorResId.
     */
    companion object {
        const val CLOCK_IN_FAILURE = "Failed to clock in"
        const val CLOCK_OUT_FAILURE = "Failed to clock out"
        const val SHIFTS_FAILURE = "Failed to fetch shifts"
        const val PAY_PERIODS_FAILURE = "Failed to fetch pay periods"
        const val APP_SUGGESTIONS_FAILURE = "Failed to fetch APP timesheet suggestions"
        const val TRACKER_SETTINGS_FAILURE = "Failed to fetch tracker settings"
        const val SAVE_SETTINGS_FAILURE = "Failed to save tracker settings"
        const val PAY_PERIOD_INFO_FAILURE = "Failed to fetch pay period info"
        const val RECENT_SHIFT_FAILURE = "Failed to fetch most recent shift"
        const val ADD_SHIFT_FAILURE = "Failed to add shift"
        const val EDIT_SHIFT_FAILURE = "Failed to edit shift"
        const val DELETE_SHIFT_FAILURE = "Failed to delete shift"
        const val START_BREAK_FAILURE = "Failed to start break"
        const val END_BREAK_FAILURE = "Failed to end break"
        const val UPDATE_BREAK_FAILURE = "Failed to update break status"
        const val JOBS_PROJECTS_FAILURE = "Failed to fetch jobs and projects"
        const val GEOFENCING_FAILURE = "Failed to save geofencing settings"
        const val HOURS_BREAKDOWN_FAILURE = "Failed to fetch hours breakdown"
        const val BREAK_POLICIES_FAILURE = "Failed to fetch break policies"
        const val REST_BREAKS_ACK_FAILURE = "Failed to upsert rest breaks acknowledgement"
        const val BREAK_WAIVER_FAILURE = "Failed to upsert break waiver"

        /**
         * Build a [TimeTrackingError] from a Throwable by classifying it through
         * [GraphQLFailures].
         *
         * When [httpStatusCode] is null, the HTTP status is extracted from [apolloException].
         * [logMessage] is used when [apolloException] has no message, and [userFacingErrorStringRes]
         * is the string resource to show the user, if any.
         *
         * Unexpected failures produce a [TimeTrackingSloError]; every other kind
         * produces a plain [TimeTrackingError] that is not marked unexpected.
         */
        fun classify(
            apolloException: Throwable?,
            httpStatusCode: Int? = null,
            @StringRes userFacingErrorStringRes: Int? = null,
            logMessage: String? = null,
        ): TimeTrackingError {
            // Prefer the caller's code, otherwise extract it from the cause
            val sloRelevantCode = httpStatusCode ?: GraphQLFailures.extractHttpStatusCode(apolloException)
            // Read from the cause even when the caller supplied httpStatusCode, so both inputs
            // always feed the classification.
            val extensionCode = GraphQLFailures.extractExtensionCode(apolloException)
            val kind =
                GraphQLFailures.classify(
                    httpStatusCode = sloRelevantCode,
                    extensionCode = extensionCode,
                    cause = apolloException
                )
            // Only unexpected kinds become TimeTrackingSloError; every other kind yields a plain
            // error with isUnexpectedError = false.
            val sloRelevant = kind.isUnexpected()
            // Both result types carry the same classification metadata in debugInfo.
            val debug = GraphQLFailures.debugInfo(kind, extensionCode)
            // The cause's own message wins over logMessage; if both are null, the message is
            // null.
            val msg = apolloException?.message ?: logMessage

            return if (sloRelevant) {
                // Status 0 means neither the caller nor the cause gave one; the constructor's
                // default of 500 is never used on this path.
                TimeTrackingSloError(
                    message = msg,
                    responseCode = sloRelevantCode ?: 0,
                    error = apolloException,
                    errorResId = userFacingErrorStringRes,
                    debugInfo = debug
                )
            } else {
                // notifyError keeps its default of true; only the unexpected flag is cleared.
                TimeTrackingError(
                    message = msg,
                    responseCode = sloRelevantCode ?: 0,
                    error = apolloException,
                    errorResId = userFacingErrorStringRes,
                    isUnexpectedError = false,
                    debugInfo = debug
                )
            }
        }
    }
}
