/*
 * Converts the server's earned wage access onboarding status into this domain enum. Only the
 * server-to-domain direction is defined here; no toServerStatus counterpart exists, unlike the
 * customer onboarding status.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus as ServerStatus

enum class EarnedWageAccessOnboardingStatus {
    AWAITING_APPROVAL,
    DENIED,
    DOCUMENTS_NEEDED,
    DOCUMENTS_RESUBMIT_NEEDED,
    RESUBMIT,
    CLAIR_PENDING,
    UNKNOWN;

    companion object {
        /**
         * Null and UNKNOWN__ both become UNKNOWN. The exhaustive when has no else, so any new
         * server constant breaks compilation until it is mapped.
         */
        fun from(serverType: ServerStatus?): EarnedWageAccessOnboardingStatus {
            return when (serverType) {
                ServerStatus.AWAITING_APPROVAL -> AWAITING_APPROVAL
                ServerStatus.DENIED -> DENIED
                ServerStatus.DOCUMENTS_NEEDED -> DOCUMENTS_NEEDED
                ServerStatus.DOCUMENTS_RESUBMIT_NEEDED -> DOCUMENTS_RESUBMIT_NEEDED
                ServerStatus.RESUBMIT -> RESUBMIT
                ServerStatus.CLAIR_PENDING -> CLAIR_PENDING
                ServerStatus.UNKNOWN__, null -> UNKNOWN
            }
        }
    }
}
