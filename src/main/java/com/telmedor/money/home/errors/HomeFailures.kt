/*
 * Builds the feature's throwables from a message, an HTTP status and an optional cause.
 * GraphQLFailures classifies the status and cause, and that classification both decides the error
 * type and supplies the debug info.
 */
package com.telmedor.money.home.errors

import androidx.annotation.StringRes
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.home.R

/**
 * Central place for Home feature failure message constants and factory.
 * [from] returns a HomeSloFailure for unexpected failures and a HomeError otherwise.
 */
object HomeFailures {
    const val HOME_FEATURES_FAILURE = "Failed to fetch home features"
    const val HOME_FEATURES_NULL_DATA = "Home features returned null data"
    const val EMPLOYEE_VERIFICATION_FAILURE = "Failed to fetch employee verification"
    const val EMPLOYEE_VERIFICATION_NULL_DATA = "Employee verification returned null employee"

    /**
     * errorResId defaults to the generic home error string when the caller gives none.
     */
    fun from(
        message: String,
        responseCode: Int,
        cause: Throwable? = null,
        @StringRes errorResId: Int = R.string.error_home_generic,
    ): ResponseThrowable {
        // Classifying once lets the same kind drive both the debug info and the type choice.
        val graphQLFailureKind =
            GraphQLFailures.classify(
                httpStatusCode = responseCode,
                cause = cause,
            )
        val debugInfo = GraphQLFailures.debugInfo(graphQLFailureKind)
        return if (graphQLFailureKind.isUnexpected()) {
            HomeSloFailure(
                message = message,
                cause = cause,
                responseCode = responseCode,
                debugInfo = debugInfo,
                errorResId = errorResId,
            )
        } else {
            // Marked as not unexpected to match the classification; the debug info computed above
            // is not carried into this error.
            HomeError(
                message = message,
                responseCode = responseCode,
                cause = cause,
                isUnexpectedError = false,
                errorResId = errorResId,
            )
        }
    }
}
