/*
 * Turns each stage of the DocV document verification flow into a structured info event sent
 * through Log.ddInfoLog, and reports failures as exceptions through Log.notifyException. Every
 * public method routes through the private log helper, which puts a step and status attribute
 * ahead of event-specific extras. Failures coming from the SDK go through mapSdkError first, which
 * turns a raw error name into a DalratixErrorInfo that logSdkError then consumes. The class holds
 * no state, so it does not enforce any call order; events for one flow are linked only by their
 * step values: entry, required_docs, token_generation, sdk_launch, upload and verification.
 */
package com.telmedor.money.banking.kyc.observability

import com.telmedor.foundation.observability.logging.Log

/**
 * Dedicated Dalratix DocV observability logger.
 * Sends info events to Datadog and reports failures as exceptions through [Log].
 *
 * CRITICAL: Never log SDK keys, transaction tokens, PII, scanned documents, or biometrics.
 */
class DalratixDocVLogger {

    /**
     * The category's name string is written to the docv_error_category attribute. Within
     * logSdkError, only USER_ACTION suppresses exception reporting and relabels the event as a
     * user exit.
     */
    enum class ErrorCategory {
        /** User declined consent/camera or canceled the flow — recoverable, expected */
        USER_ACTION,
        /** Invalid keys or tokens — developer error, not recoverable */
        CONFIG,
        /** Dalratix session/upload failure or unknown SDK error */
        SERVER,
        /** No internet connection */
        NETWORK,
    }

    /**
     * Built by mapSdkError and copied field by field into log attributes. Recoverable is set per
     * error, not per category; for example, SESSION_EXPIRED is SERVER but recoverable, while
     * SESSION_INITIATION_FAILURE is SERVER and not.
     */
    data class DalratixErrorInfo(
        val errorName: String,
        val category: ErrorCategory,
        val recoverable: Boolean,
        val description: String,
    )

    // ── Flow lifecycle ──

    fun logFlowStarted(reviewPath: String) {
        /**
         * The review path is logged unchanged as the only extra, so the caller must pass a value
         * that contains no personal data.
         */
        log(
            name = "KYC Flow Started",
            step = "entry",
            status = "success",
            extras = mapOf(ATTR_REVIEW_PATH to reviewPath),
        )
    }

    // ── Required documents ──

    fun logRequiredDocsFetched(documentTypes: Set<String>) {
        // The count and the comma-joined names come from the same set, so they always agree.
        // Joined order follows the set's iteration order, and an empty set logs count 0 with an
        // empty string.
        log(
            name = "Required Documents Fetched",
            step = "required_docs",
            status = "success",
            extras = mapOf(
                "document_count" to documentTypes.size,
                "document_types" to documentTypes.joinToString(","),
            ),
        )
    }

    fun logRequiredDocsFailed(error: Throwable) {
        // Both extras can be null: simpleName is null for anonymous classes and message may be
        // absent. The Any? map carries those nulls through to the attributes.
        log(
            name = "Required Documents Failed",
            step = "required_docs",
            status = "failure",
            extras = mapOf(
                ATTR_ERROR_TYPE to error::class.simpleName,
                ATTR_ERROR_MSG to error.message,
            ),
        )
        // Runs after the info event, so every call yields both a log entry and an exception
        // report.
        Log.notifyException(error, Log.Severity.ERROR, "Failed to fetch required documents")
    }

    // ── Token generation ──

    fun logTokenGenerationStarted() {
        log(
            name = "Token Generation Started",
            step = "token_generation",
            status = "in_progress",
        )
    }

    /**
     * Only the token's length is recorded, never its value, which shows whether a token came back
     * without exposing it.
     */
    fun logTokenGenerationSuccess(tokenLength: Int) {
        log(
            name = "Token Generation Success",
            step = "token_generation",
            status = "success",
            extras = mapOf("token_length" to tokenLength),
        )
    }

    fun logTokenGenerationFailed(error: Throwable) {
        log(
            name = "Token Generation Failed",
            step = "token_generation",
            status = "failure",
            extras = mapOf(
                ATTR_ERROR_TYPE to error::class.simpleName,
                ATTR_ERROR_MSG to error.message,
            ),
        )
        Log.notifyException(error, Log.Severity.ERROR, "Token generation failed")
    }

    // ── SDK launch ──

    fun logSdkLaunchStarted(sdkVersion: String) {
        log(
            name = "SDK Launch Started",
            step = "sdk_launch",
            status = "in_progress",
            extras = mapOf(ATTR_SDK_VERSION to sdkVersion),
        )
    }

    /**
     * The value is a length and goes under ATTR_DEVICE_SESSION_TOKEN, whose key string ends in
     * _length.
     */
    fun logSdkLaunchSuccess(deviceSessionTokenLength: Int) {
        log(
            name = "SDK Launch Success",
            step = "sdk_launch",
            status = "success",
            extras = mapOf(ATTR_DEVICE_SESSION_TOKEN to deviceSessionTokenLength),
        )
    }

    /**
     * Logs a Dalratix SDK error.
     * User-action errors are logged as a user exit and not reported as exceptions.
     */
    fun logSdkError(errorInfo: DalratixErrorInfo, deviceSessionTokenLength: Int) {
        // For example, mapSdkError("CONSENT_DECLINED") gives USER_ACTION, which logs "SDK User
        // Exit" with status info and no exception. mapSdkError("NO_INTERNET_CONNECTION") gives
        // NETWORK, which logs "SDK Launch Failed" with status failure and reports an exception.
        val isUserExit = errorInfo.category == ErrorCategory.USER_ACTION

        log(
            name = if (isUserExit) "SDK User Exit" else "SDK Launch Failed",
            step = "sdk_launch",
            status = if (isUserExit) "info" else "failure",
            extras = mapOf(
                ATTR_ERROR_TYPE to errorInfo.errorName,
                ATTR_ERROR_MSG to errorInfo.description,
                ATTR_ERROR_CATEGORY to errorInfo.category.name,
                ATTR_ERROR_RECOVERABLE to errorInfo.recoverable,
                ATTR_DEVICE_SESSION_TOKEN to deviceSessionTokenLength,
            ),
        )

        // CONFIG, SERVER and NETWORK errors all reach this branch whether or not they are
        // recoverable; only the category decides.
        if (!isUserExit) {
            // The SDK supplies an error name rather than an exception, so a new Throwable carries
            // the description. Its stack trace points into this logger, not into the SDK.
            Log.notifyException(
                Throwable(errorInfo.description),
                Log.Severity.ERROR,
                "Dalratix SDK error: ${errorInfo.errorName}",
            )
        }
    }

    fun logSdkLaunchNoResult() {
        // Uses status error rather than failure and fixes the category to SERVER and not
        // recoverable, because there is no SDK error name to map.
        log(
            name = "SDK Launch No Result",
            step = "sdk_launch",
            status = "error",
            extras = mapOf(
                ATTR_ERROR_TYPE to "NullResult",
                ATTR_ERROR_MSG to "SDK returned null result data",
                ATTR_ERROR_CATEGORY to ErrorCategory.SERVER.name,
                ATTR_ERROR_RECOVERABLE to false,
            ),
        )
        Log.notifyException(
            Throwable("Null ActivityResult data"),
            Log.Severity.ERROR,
            "Dalratix SDK returned null result",
        )
    }

    /** Token missing after SDK success — process likely killed during flow */
    fun logTokenLostAfterResume() {
        // Marked recoverable, unlike the null-result case, even though it shares the SERVER
        // category and the sdk_launch step.
        log(
            name = "Transaction Token Lost After Resume",
            step = "sdk_launch",
            status = "error",
            extras = mapOf(
                ATTR_ERROR_TYPE to "TokenLostAfterResume",
                ATTR_ERROR_MSG to "Transaction token was null on SDK success resume — process likely killed",
                ATTR_ERROR_CATEGORY to ErrorCategory.SERVER.name,
                ATTR_ERROR_RECOVERABLE to true,
            ),
        )
        Log.notifyException(
            Throwable("Null transactionToken on resume"),
            Log.Severity.ERROR,
            "Transaction token lost after Dalratix SDK resume",
        )
    }

    // ── Upload ──

    fun logUploadStarted(hasToken: Boolean, additionalDocCount: Int) {
        // Records only whether a transaction token exists and how many extra documents there are,
        // never the token or the documents themselves.
        log(
            name = "Document Upload Started",
            step = "upload",
            status = "in_progress",
            extras = mapOf(
                "has_transaction_token" to hasToken,
                "additional_doc_count" to additionalDocCount,
            ),
        )
    }

    fun logUploadSuccess(verificationStatus: String) {
        log(
            name = "Document Upload Success",
            step = "upload",
            status = "success",
            extras = mapOf(ATTR_VERIFICATION_STATUS to verificationStatus),
        )
    }

    /**
     * When httpStatus is omitted, the http_status key is still present and holds null.
     */
    fun logUploadFailed(error: Throwable, httpStatus: Int? = null) {
        log(
            name = "Document Upload Failed",
            step = "upload",
            status = "failure",
            extras = mapOf(
                ATTR_ERROR_TYPE to error::class.simpleName,
                ATTR_ERROR_MSG to error.message,
                "http_status" to httpStatus,
            ),
        )
        // Reports the caller's original exception, so its own stack trace and type reach the
        // exception report.
        Log.notifyException(error, Log.Severity.ERROR, "Document upload failed")
    }

    // ── Verification result ──

    fun logVerificationResult(status: String) {
        // Matching is exact and case-sensitive, so "Verified" falls to "Verification Unknown". The
        // raw status string is still kept in the attribute below.
        val name = when (status) {
            "verified" -> "Verification Verified"
            "denied" -> "Verification Denied"
            "resubmit" -> "Verification Resubmit"
            "manual_review" -> "Verification Manual Review"
            "automated_review" -> "Verification Resubmit"
            else -> "Verification Unknown"
        }
        // Only "verified" is a success; denied, resubmit and any unrecognized value are logged as
        // info, not as failures.
        log(
            name = name,
            step = "verification",
            status = if (status == "verified") "success" else "info",
            extras = mapOf(ATTR_VERIFICATION_STATUS to status),
        )
    }

    // ── Private helpers ──

    private fun log(
        name: String,
        step: String,
        status: String,
        extras: Map<String, Any?> = emptyMap(),
    ) {
        // Step and status go in first and extras after, so an extra using the same key would
        // replace them. No caller here passes ATTR_STEP or ATTR_STATUS as an extra.
        val attributes = buildMap<String, Any?> {
            put(ATTR_STEP, step)
            put(ATTR_STATUS, status)
            putAll(extras)
        }
        // Each public method makes one call here under the same TAG, so all flow events share one
        // log source.
        Log.ddInfoLog(TAG, name, attributes)
    }

    /**
     * Holds the tag, the attribute keys shared by every event, and mapSdkError, which callers can
     * use without an instance.
     */
    companion object {
        private const val TAG = "DalratixDocV"

        /**
         * All attribute keys share the docv_ prefix, which groups them apart from other attributes
         * in the same log pipeline.
         */
        private const val ATTR_STEP = "docv_step"
        private const val ATTR_STATUS = "docv_status"
        private const val ATTR_ERROR_TYPE = "docv_error_type"
        private const val ATTR_ERROR_MSG = "docv_error_message"
        private const val ATTR_ERROR_CATEGORY = "docv_error_category"
        private const val ATTR_ERROR_RECOVERABLE = "docv_error_recoverable"
        private const val ATTR_VERIFICATION_STATUS = "docv_verification_status"
        private const val ATTR_SDK_VERSION = "docv_sdk_version"
        /**
         * Despite the token wording, this key is only ever given an Int length, never the token
         * itself.
         */
        private const val ATTR_DEVICE_SESSION_TOKEN = "docv_device_session_token_length"
        private const val ATTR_REVIEW_PATH = "docv_review_path"

        /**
         * Maps a Dalratix SDK error name string to a structured [DalratixErrorInfo].
         *
         * Unrecognized error names map to a non-recoverable SERVER error
         * whose description keeps the raw name.
         */
        fun mapSdkError(errorName: String): DalratixErrorInfo = when (errorName) {
            // User actions — recoverable, expected user behavior
            "USER_CANCELED" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.USER_ACTION,
                recoverable = true,
                description = "User canceled the document capture flow",
            )
            "CAMERA_PERMISSION_DECLINED" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.USER_ACTION,
                recoverable = true,
                description = "User declined camera permission during SDK flow",
            )
            "CONSENT_DECLINED" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.USER_ACTION,
                recoverable = true,
                description = "User declined consent for document verification",
            )

            // Config errors — developer must fix, not recoverable
            "INVALID_PUBLIC_KEY" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.CONFIG,
                recoverable = false,
                description = "Invalid or missing SDK key — check BuildConfig.dalratixKey",
            )
            "INVALID_DOCV_TRANSACTION_TOKEN" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.CONFIG,
                recoverable = false,
                description = "Invalid transaction token — check backend token generation",
            )

            // Server errors
            "SESSION_EXPIRED" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.SERVER,
                recoverable = true,
                description = "Document verification session expired",
            )
            "SESSION_INITIATION_FAILURE" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.SERVER,
                recoverable = false,
                description = "Failed to initiate document verification session",
            )
            "DOCUMENT_UPLOAD_FAILURE" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.SERVER,
                recoverable = true,
                description = "Failed to upload captured documents to Dalratix",
            )

            // Network errors
            "NO_INTERNET_CONNECTION" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.NETWORK,
                recoverable = true,
                description = "No internet connection during document capture",
            )

            // Unknown error reported by the SDK
            "UNKNOWN" -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.SERVER,
                recoverable = false,
                description = "Unknown Dalratix SDK error",
            )

            // Unrecognized error name — not mapped above
            else -> DalratixErrorInfo(
                errorName = errorName,
                category = ErrorCategory.SERVER,
                recoverable = false,
                description = "Unrecognized Dalratix SDK error: $errorName",
            )
        }
    }
}
