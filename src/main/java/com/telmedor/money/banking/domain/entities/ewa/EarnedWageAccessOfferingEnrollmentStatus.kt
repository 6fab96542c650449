/*
 * Maps the server's earned-wage-access enrollment status onto a domain enum, folding both the
 * server's unknown case and a missing value into UNKNOWN.
 */
package com.telmedor.money.banking.domain.entities.ewa

import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus

enum class EarnedWageAccessOfferingEnrollmentStatus {
    ELIGIBLE,
    ENROLLED,
    INELIGIBLE,
    UNKNOWN;

    companion object {
        fun from(serverStatus: EarnedWageAccessEnrollmentStatus?): EarnedWageAccessOfferingEnrollmentStatus {
            return when (serverStatus) {
                EarnedWageAccessEnrollmentStatus.ELIGIBLE -> ELIGIBLE
                EarnedWageAccessEnrollmentStatus.ENROLLED -> ENROLLED
                EarnedWageAccessEnrollmentStatus.INELIGIBLE -> INELIGIBLE
                EarnedWageAccessEnrollmentStatus.UNKNOWN__ -> UNKNOWN
                // A null status, such as an absent field, is treated like the server's unknown
                // case instead of failing.
                null -> UNKNOWN
            }
        }
    }
}
