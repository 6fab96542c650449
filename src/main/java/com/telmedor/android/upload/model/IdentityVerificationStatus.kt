/*
 * Converts status strings to enum constants, matching either the display value or the GraphQL
 * value, and falls back to UNKNOWN.
 */
package com.telmedor.android.upload.model

enum class IdentityVerificationStatus(val value: String, val gqlValue: String) {
    MANUAL_REVIEW("Manual Review", "MANUAL_REVIEW"),
    VERIFIED("Verified", "VERIFIED"),
    DENIED("Denied", "DENIED"),
    AUTOMATED_REVIEW("Automated Review", "AUTOMATED_REVIEW"),
    RESUBMIT("Resubmit", "RESUBMIT"),
    UNKNOWN("Unknown", "Unknown");

    companion object {
        /**
         * Null or unmatched input gives UNKNOWN; for example "VERIFIED" with isGQL false gives
         * UNKNOWN, because that string only equals a gqlValue.
         */
        fun fromString(value: String?, isGQL: Boolean = false): IdentityVerificationStatus {
            return values().firstOrNull {
                if (isGQL) {
                    it.gqlValue == value
                } else {
                    it.value == value
                }
            } ?: IdentityVerificationStatus.UNKNOWN
        }
    }
}
