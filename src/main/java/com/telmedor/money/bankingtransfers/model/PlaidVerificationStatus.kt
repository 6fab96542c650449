/*
 * Maps two sources of verification state into one three-value status: ready to link, pending
 * automatic verification, or pending manual verification. One source is the service's
 * PlaidVerificationType and the other is the Plaid Link SDK's LinkAccountVerificationStatus, and
 * the two from overloads are chosen by argument type.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.data.service.type.PlaidVerificationType
import com.plaid.link.result.LinkAccountVerificationStatus

enum class PlaidVerificationStatus {
    READY_TO_LINK,
    PENDING_AUTOMATIC_VERIFICATION,
    PENDING_MANUAL_VERIFICATION,
    ;

    companion object {
        /**
         * Instant and unrecognized types both count as ready to link.
         */
        fun from(verificationType: PlaidVerificationType) = when (verificationType) {
            PlaidVerificationType.INSTANT -> READY_TO_LINK
            PlaidVerificationType.UNKNOWN__ -> READY_TO_LINK
            PlaidVerificationType.AUTOMATIC -> PENDING_AUTOMATIC_VERIFICATION
            PlaidVerificationType.MANUAL -> PENDING_MANUAL_VERIFICATION
        }

        /**
         * Any status not listed below throws a plain Throwable instead of returning.
         */
        @Throws(Throwable::class)
        fun from(status: LinkAccountVerificationStatus) = when (status) {
            // UNKNOWN is matched with is because it is a class rather than a single instance.
            LinkAccountVerificationStatus.MANUALLY_VERIFIED, is LinkAccountVerificationStatus.UNKNOWN -> READY_TO_LINK
            LinkAccountVerificationStatus.PENDING_AUTOMATIC_VERIFICATION -> PENDING_AUTOMATIC_VERIFICATION
            LinkAccountVerificationStatus.PENDING_MANUAL_VERIFICATION -> PENDING_MANUAL_VERIFICATION
            else -> throw Throwable("Unhandled verification status")
        }
    }
}
