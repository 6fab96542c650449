/*
 * Declares the paycheck setup chapter events: value props, terms, onboarding failure, payment
 * options, wallet and the spending account steps. It also exposes two sub-interfaces, so a single
 * object gives screens access to every event group of the chapter.
 */
package com.telmedor.money.neo.analytics

/**
 * Analytics events for the paycheck setup chapter.
 */
interface PaycheckSetupChapterAnalytics {
    fun viewPageSpendAccountValueProps()

    fun tapValuePropsContinue()

    fun tapValuePropsLater()

    fun viewPageTerms()

    fun tapTermsAgree(consentToDiscloseSSNVerification: Boolean)

    /**
     * failureReason is a free-form string that callers supply.
     */
    fun viewPageOnboardingFailure(failureReason: String)

    fun tapOnboardingFailureContinue()

    /**
     * showSpend is passed along with the page view, so the event records whether the spend option
     * was offered.
     */
    fun viewPagePaymentOptions(showSpend: Boolean)

    fun tapPaymentOptionInternalDebit()

    fun tapPaymentOptionPaperCheck()

    fun tapPaymentOptionExternalAccount()

    fun viewPageDigitalWallet()

    fun tapDigitalWalletAdd()

    fun tapDigitalWalletLater()

    /**
     * Logs a status as a custom event rather than a page view or a tap.
     */
    fun logSpendingOnboardingStatus(status: String)

    /**
     * The personal detail events and the pay distribution events are reached through these
     * properties rather than being declared here.
     */
    val detailConfirmationAnalytics: PersonalDetailConfirmationAnalytics

    fun viewPageNewSpendAccountValueProps()

    fun tapValueNewPropsContinue()

    fun tapValueNewPropsLater()

    val payDistributionAnalytics: PayDistributionAnalytics

    fun viewPageConfirmPersonalDetails()

    fun tapConfirmPersonalDetailsContinue()

    fun viewPageConfirmMailingAddress()

    fun tapConfirmMailingAddressContinue()

    fun viewPageTermsAndConditions()

    fun tapTermsAndConditionsContinue()

    fun viewPageClairODP()

    fun viewPageSpendingConfirmation()

    fun tapSpendingConfirmationAddToWallet()
}
