package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus

/**
 * Represents the visual state of the main Product section (Accounts/Onboarding) in the Accounts Dashboard.
 * Groups [ConsumerBankingCustomerOnboardingStatus] values into UI representations.
 */
enum class ProductSectionType {
    /**
     * from never returns DETAILS_LOADING, DEBIT_ACTIVATE_CARD or DEBIT_ADD_TO_WALLET, since
     * ENROLLED always maps to SHOW_ACCOUNTS.
     */
    DETAILS_LOADING,
    /**
     * Account exists but card needs to be activated.
     */
    DEBIT_ACTIVATE_CARD,
    /**
     * Card is activated but not yet added to a digital wallet.
     */
    DEBIT_ADD_TO_WALLET,
    /**
     * Account is in a state where the user needs to provide documents (KYC).
     */
    KYC_DOCUMENTS_NEEDED,

    /**
     * Account is awaiting approval/review.
     */
    KYC_UNDER_REVIEW,

    /**
     * Customer is eligible but hasn't started or completed onboarding.
     */
    UPSELL,

    /**
     * Customer is enrolled and ready to use accounts.
     */
    SHOW_ACCOUNTS,

    /**
     * Default or un-actionable state (e.g., missing, denied, ineligible or unknown status).
     */
    EMPTY;

    companion object {
        fun from(onboardingStatus: ConsumerBankingCustomerOnboardingStatus?): ProductSectionType {
            // The when has no else branch, so a new onboarding status will not compile until it is
            // mapped here.
            return when (onboardingStatus) {
                ConsumerBankingCustomerOnboardingStatus.ELIGIBLE,
                ConsumerBankingCustomerOnboardingStatus.APPLICATION_ELIGIBLE -> UPSELL

                ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_NEEDED,
                ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED,
                ConsumerBankingCustomerOnboardingStatus.RESUBMIT -> KYC_DOCUMENTS_NEEDED

                ConsumerBankingCustomerOnboardingStatus.AWAITING_APPROVAL -> KYC_UNDER_REVIEW

                ConsumerBankingCustomerOnboardingStatus.ENROLLED -> SHOW_ACCOUNTS

                // Denied, ineligible, uninvited and unknown statuses all collapse to EMPTY, so the
                // UI cannot tell them apart.
                ConsumerBankingCustomerOnboardingStatus.DENIED -> EMPTY
                ConsumerBankingCustomerOnboardingStatus.INELIGIBLE -> EMPTY
                ConsumerBankingCustomerOnboardingStatus.NOT_INVITED -> EMPTY
                ConsumerBankingCustomerOnboardingStatus.UNKNOWN -> EMPTY
                // A missing onboarding status shows no product section rather than an upsell.
                null -> EMPTY
            }
        }
    }
}
