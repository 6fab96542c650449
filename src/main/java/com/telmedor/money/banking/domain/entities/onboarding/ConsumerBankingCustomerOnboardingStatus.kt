/*
 * Translates the server's customer onboarding status enum into this domain enum and back, matching
 * constants one to one by name. The from function takes a nullable server value and returns a
 * non-null status, so callers never handle null. toServerStatus reverses the mapping; UNKNOWN goes
 * back out as UNKNOWN__. A null server value therefore round-trips as UNKNOWN__, while every other
 * constant round-trips to itself.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus as ServerStatus

enum class ConsumerBankingCustomerOnboardingStatus {
    APPLICATION_ELIGIBLE,
    AWAITING_APPROVAL,
    DENIED,
    DOCUMENTS_NEEDED,
    DOCUMENTS_RESUBMIT_NEEDED,
    ELIGIBLE,
    ENROLLED,
    INELIGIBLE,
    NOT_INVITED,
    RESUBMIT,
    UNKNOWN;

    companion object {
        /**
         * The when is used as an expression with no else branch, so it must cover every server
         * constant plus null; a new server constant stops compiling until it is mapped here.
         */
        fun from(serverType: ServerStatus?): ConsumerBankingCustomerOnboardingStatus {
            return when (serverType) {
                ServerStatus.APPLICATION_ELIGIBLE -> APPLICATION_ELIGIBLE
                ServerStatus.AWAITING_APPROVAL -> AWAITING_APPROVAL
                ServerStatus.DENIED -> DENIED
                ServerStatus.DOCUMENTS_NEEDED -> DOCUMENTS_NEEDED
                ServerStatus.DOCUMENTS_RESUBMIT_NEEDED -> DOCUMENTS_RESUBMIT_NEEDED
                ServerStatus.ELIGIBLE -> ELIGIBLE
                ServerStatus.ENROLLED -> ENROLLED
                ServerStatus.INELIGIBLE -> INELIGIBLE
                ServerStatus.NOT_INVITED -> NOT_INVITED
                ServerStatus.RESUBMIT -> RESUBMIT
                // Null and the server's UNKNOWN__ both collapse into UNKNOWN, so callers cannot
                // tell a missing value from an unrecognised one.
                ServerStatus.UNKNOWN__, null -> UNKNOWN
            }
        }

        /**
         * This extension is declared inside the companion, so callers need the companion in scope
         * or an explicit import of it to call it.
         */
        fun ConsumerBankingCustomerOnboardingStatus.toServerStatus(): ServerStatus {
            return when (this) {
                APPLICATION_ELIGIBLE -> ServerStatus.APPLICATION_ELIGIBLE
                AWAITING_APPROVAL -> ServerStatus.AWAITING_APPROVAL
                DENIED -> ServerStatus.DENIED
                DOCUMENTS_NEEDED -> ServerStatus.DOCUMENTS_NEEDED
                DOCUMENTS_RESUBMIT_NEEDED -> ServerStatus.DOCUMENTS_RESUBMIT_NEEDED
                ELIGIBLE -> ServerStatus.ELIGIBLE
                ENROLLED -> ServerStatus.ENROLLED
                INELIGIBLE -> ServerStatus.INELIGIBLE
                NOT_INVITED -> ServerStatus.NOT_INVITED
                RESUBMIT -> ServerStatus.RESUBMIT
                UNKNOWN -> ServerStatus.UNKNOWN__
            }
        }
    }
}
