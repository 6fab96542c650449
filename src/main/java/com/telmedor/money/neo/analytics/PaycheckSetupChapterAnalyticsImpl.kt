/*
 * Implements the chapter events by forwarding each method to one of two catalogs. The value-prop,
 * terms, failure, payment-option, wallet and status events go to the paycheck setup catalog. The
 * new value props and the spending account steps go to the spending-account-flow catalog. The two
 * sub-interfaces are injected and returned as given, so their events never pass through this
 * class's catalogs. Both catalogs are fetched during construction, and no method keeps state, so
 * calls can come in any order.
 */
package com.telmedor.money.neo.analytics

/**
 * The caller picks both implementations, for example PersonalDetailConfirmationAnalyticsImpl and
 * PayDistributionAnalyticsImpl, which fetch their own catalogs.
 */
class PaycheckSetupChapterAnalyticsImpl(
    override val detailConfirmationAnalytics: PersonalDetailConfirmationAnalytics,
    override val payDistributionAnalytics: PayDistributionAnalytics
) : PaycheckSetupChapterAnalytics {
    private val catalog = PaycheckSetupCatalog.require()
    private val spendingAccountFlowCatalog = NewEmployeeOnboardingSpendingAccountFlowCatalog.require()

    override fun viewPageSpendAccountValueProps() {
        catalog.viewValuePropsScreen()
    }

    override fun tapValuePropsContinue() {
        catalog.tapValuePropsContinueButton()
    }

    override fun tapValuePropsLater() {
        catalog.tapValuePropsMaybeLaterButton()
    }

    /**
     * This is a different event from viewPageTermsAndConditions, which logs the spending account
     * flow's terms page instead.
     */
    override fun viewPageTerms() {
        catalog.viewPageTerms()
    }

    /**
     * The consent flag is forwarded as given, for example false when the user did not consent.
     */
    override fun tapTermsAgree(consentToDiscloseSSNVerification: Boolean) {
        catalog.tapButtonTermsAgree(consentToDiscloseSSNVerification)
    }

    override fun viewPageOnboardingFailure(failureReason: String) {
        catalog.pageViewOnboardingError(failureReason)
    }

    override fun tapOnboardingFailureContinue() {
        catalog.tapButtonOnboardingErrorContinue()
    }

    /**
     * showSpend is forwarded unchanged to the payment method selection view.
     */
    override fun viewPagePaymentOptions(showSpend: Boolean) {
        catalog.viewPagePaymentMethodSelection(showSpend)
    }

    override fun tapPaymentOptionInternalDebit() {
        catalog.tapPaymentOptionInternalSpend()
    }

    override fun tapPaymentOptionPaperCheck() {
        catalog.tapPaymentOptionPaperCheck()
    }

    override fun tapPaymentOptionExternalAccount() {
        catalog.tapPaymentOptionExternalAccount()
    }

    override fun viewPageDigitalWallet() {
        catalog.viewPageAddToWallet()
    }

    override fun tapDigitalWalletAdd() {
        catalog.tapButtonDigitalWalletAdd()
    }

    override fun tapDigitalWalletLater() {
        catalog.tapButtonDigitalWalletLater()
    }

    /**
     * The status string goes into a custom event with no checks or mapping.
     */
    override fun logSpendingOnboardingStatus(status: String) {
        catalog.customEventSpendingOnboardingStatusPaycheckSetupEmployeeOnboardingPaycheckSetup(
            status
        )
    }

    /**
     * This logs the spending-account-flow value props, which are separate from
     * viewPageSpendAccountValueProps and its paycheck setup catalog event.
     */
    override fun viewPageNewSpendAccountValueProps() {
        spendingAccountFlowCatalog.viewPageSpendingAccountUpsellValuePropsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun tapValueNewPropsContinue() {
        spendingAccountFlowCatalog.tapButtonContinueSpendingAccountUpsellValuePropsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun tapValueNewPropsLater() {
        spendingAccountFlowCatalog.tapButtonMaybeLaterSpendingAccountUpsellValuePropsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    /**
     * This is distinct from the personal detail view in PersonalDetailConfirmationAnalytics, which
     * logs to the paycheck setup catalog.
     */
    override fun viewPageConfirmPersonalDetails() {
        spendingAccountFlowCatalog.viewPageSpendingAccountConfirmPersonalDetailsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun tapConfirmPersonalDetailsContinue() {
        spendingAccountFlowCatalog.tapButtonContinueSpendingAccountConfirmPersonalDetailsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun viewPageConfirmMailingAddress() {
        spendingAccountFlowCatalog.viewPageSpendingAccountConfirmMailingAddressEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun tapConfirmMailingAddressContinue() {
        spendingAccountFlowCatalog.tapButtonContinueSpendingAccountConfirmMailingAddressEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun viewPageTermsAndConditions() {
        spendingAccountFlowCatalog.viewPageSpendingAccountTermsAndConditionsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun tapTermsAndConditionsContinue() {
        spendingAccountFlowCatalog.tapButtonContinueSpendingAccountTermsAndConditionsEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    /**
     * Records the spending flow's enable-on-demand-pay page view.
     */
    override fun viewPageClairODP() {
        spendingAccountFlowCatalog.viewPageSpendingAccountEnableOnDemandPayEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    override fun viewPageSpendingConfirmation() {
        spendingAccountFlowCatalog.viewPageSpendingAccountConfirmationPageEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }

    /**
     * The wallet tap is recorded as the continue button on the spending confirmation page, not as
     * a separate wallet event.
     */
    override fun tapSpendingConfirmationAddToWallet() {
        spendingAccountFlowCatalog.tapButtonContinueSpendingAccountConfirmationPageEmployeeOnboardingPaycheckSetupSpendingAccountFlow()
    }
}
