/*
 * Domain-side enrollment status for a premium offering, mapped from the server's enum so callers
 * never handle the server values directly.
 */
package com.telmedor.money.banking.domain.entities

import com.telmedor.money.data.service.type.PremiumOfferingEnrollmentStatus as ServerPremiumOfferingEnrollmentStatus

enum class PremiumOfferingEnrollmentStatus {
    ENROLLED,
    UNENROLLED,
    UNKNOWN;

    companion object {
        fun from(serverType: ServerPremiumOfferingEnrollmentStatus?): PremiumOfferingEnrollmentStatus {
            return when (serverType) {
                // A missing server value and the server's UNKNOWN__ constant both map to UNKNOWN.
                null -> UNKNOWN
                ServerPremiumOfferingEnrollmentStatus.ENROLLED -> ENROLLED
                ServerPremiumOfferingEnrollmentStatus.UNENROLLED -> UNENROLLED
                ServerPremiumOfferingEnrollmentStatus.UNKNOWN__ -> UNKNOWN
            }
        }
    }
}
