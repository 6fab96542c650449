/*
 * Wraps a ThreatMetrix failure as a DeveloperThrowable. It carries the elapsed time, status name
 * and status description in debugInfo under fixed keys, and uses the cause's message, if any, as
 * its message. shouldNotify narrows the parent's decision: an error without a status name keeps
 * the parent's result, while a named status keeps it only if the name appears in the list of
 * unexpected errors.
 */
package com.telmedor.foundation.tmx

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Structured error representing ThreatMetrix session generation failures.
 */
class ThreatmetrixThrowable(
    elapsed: Long? = null,
    private val statusName: String? = null,
    statusDesc: String? = null,
    cause: Throwable?
) : DeveloperThrowable(
    message = cause?.message,
    cause = cause,
    debugInfo = mapOf(
        "tmxStatusElapsed" to elapsed,
        "tmxStatusMessage" to statusName,
        "tmxStatusDescription" to statusDesc
    )
) {
    // List of errors deemed unexpected
    private val unexpectedErrors: List<String> by lazy {
        // The lookup is an exact, case-sensitive match. For example, "TMX_CertificateExpired"
        // keeps the parent's result, but a name not in this list makes shouldNotify return false.
        listOf(
            "TMX_HostVerification_Error",
            "TMX_EndNotifier_NotFound",
            "TMX_Certificate_Mismatch",
            "TMX_StrongAuth_Failed",
            "TMX_StrongAuth_Cancelled",
            "TMX_StrongAuth_Unsupported",
            "TMX_StrongAuth_UserNotFound",
            "TMX_StrongAuth_AlreadyRegistered",
            "TMX_CertificateError",
            "TMX_CertificateEncodingError",
            "TMX_CertificateExpired",
            "TMX_CertificateNotYetValid",
            "TMX_CertPathBuilderError",
            "TMX_CertPathValidatorError",
            "TMX_CertStoreError",
            "TMX_CRLError"
        )
    }

    // Only forward to error notifier if not an explicitly expected case
    override fun shouldNotify(): Boolean = super.shouldNotify() &&
        (statusName == null || unexpectedErrors.contains(statusName))
}
