/*
 * Models failures on Pay data paths as ResponseThrowable and decides whether each one is expected
 * or an SLO-relevant unexpected error. Both classify overloads use GraphQL classification, which
 * draws on the HTTP status code and an extension code read from the cause. classifyHttp uses
 * HTTP-only classification. Each factory attaches debugInfo built from the computed kind. It
 * returns a PaySloFailure for unexpected kinds, or a plain PayThrowable with isUnexpectedError
 * false otherwise.
 */
package com.telmedor.money.pay.model

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Base throwable for Pay data paths; unexpected GraphQL and HTTP errors are classified
 * into [PaySloFailure].
 */
open class PayThrowable(
    message: String? = null,
    cause: Throwable? = null,
    responseCode: Int? = null,
    isUnexpectedError: Boolean = false,
    debugInfo: Map<String, Any> = emptyMap(),
) : ResponseThrowable(
        message = message,
        cause = cause,
        isUnexpectedError = isUnexpectedError,
        responseCode = responseCode,
        debugInfo = debugInfo,
    ) {
    companion object {
        /**
         * These message strings name individual fetch, download and alert failures.
         */
        const val PAY_DASHBOARD_YTD_SUMMARY_FAILURE = "Failed to fetch YTD pay summary"
        const val PAY_DASHBOARD_RECENT_PAY_FAILURE = "Failed to fetch recent pay item details"
        const val PAYSTUB_LIST_FAILURE = "Failed to fetch pay stub list"
        const val PAYSTUB_CHART_HEADER_FAILURE = "Failed to fetch pay chart header"
        const val PAYSTUB_CHART_BARS_FAILURE = "Failed to fetch pay chart bars"
        const val PAYSTUB_FILTERS_FAILURE = "Failed to fetch paycheck filters"
        const val PAYSTUB_MOST_RECENT_FAILURE = "Failed to fetch most recent pay stub"
        const val PAYSTUB_DETAIL_BY_ID_FAILURE = "Failed to fetch pay stub detail by ID"
        const val PAYSTUB_DOWNLOAD_FAILURE = "Failed to download paycheck"
        const val PAYSTUB_ALERT_CONFIRMATION_FAILURE = "Failed to fetch alert confirmation"
        const val PAYSTUB_CREATE_ALERT_FAILURE = "Failed to create alert confirmation"
        const val PAYSTUB_ELIGIBILITY_FAILURE = "Failed to fetch eligibility"

        /** Classify an op-specific failure using GraphQL extensions and an HTTP status code. */
        fun classify(
            message: String?,
            responseCode: Int?,
            cause: Throwable? = null,
            errorResId: Int? = null,
        ): PayThrowable {
            // The extension code comes from the cause, so a null cause leaves classification to
            // the status code and whatever GraphQLFailures makes of that.
            val extensionCode = GraphQLFailures.extractExtensionCode(cause)
            val kind = GraphQLFailures.classify(
                httpStatusCode = responseCode,
                extensionCode = extensionCode,
                cause = cause,
            )
            // The same kind and extension code are recorded in debugInfo, so expected and
            // unexpected results carry the same diagnostics.
            val debugInfo = GraphQLFailures.debugInfo(kind, extensionCode)
            return if (kind.isUnexpected()) {
                // errorResId reaches only this branch; an expected failure drops it.
                PaySloFailure(message, cause, responseCode, debugInfo, errorResId)
            } else {
                // Expected failures are built with isUnexpectedError false and no string resource.
                PayThrowable(message, cause, responseCode, false, debugInfo)
            }
        }

        /** Classify an op-specific failure from the throwable HTTP status code alone. */
        fun classify(cause: Throwable): PayThrowable = classify(
            message = cause.message,
            responseCode = GraphQLFailures.extractHttpStatusCode(cause),
            cause = cause,
        )

        /** Classify a REST (non-GraphQL) response; a missing status code is treated as 400. */
        fun classifyHttp(
            message: String?,
            responseCode: Int?,
            cause: Throwable? = null,
            errorResId: Int? = null,
        ): PayThrowable {
            // The 400 fallback applies only to classification. For example, a null responseCode is
            // classified as 400, but the throwable still stores null as its responseCode.
            val kind = HttpFailures.classify(responseCode = responseCode ?: 400, cause = cause)
            val debugInfo = HttpFailures.debugInfo(kind)
            // Here isUnexpected is read as a property of the HTTP kind, not called as the
            // extension used for GraphQL kinds.
            return if (kind.isUnexpected) {
                PaySloFailure(message, cause, responseCode, debugInfo, errorResId)
            } else {
                PayThrowable(message, cause, responseCode, false, debugInfo)
            }
        }
    }
}
