package com.telmedor.money.banking.roundUpSavings.analytics

/**
 * Analytics tracking for round up savings.
 */
interface RoundUpSavingsAnalytics {
    /**
     * Event fired when user taps the round up savings cell on the debit card overview screen.
     */
    fun tapRoundUpEntryCell()

    /**
     * Event fired when user views round up savings onboarding landing page.
     */
    fun viewSetupLandingScreen()

    /**
     * Event fired when user taps "Get Started" button on the landing page.
     */
    fun tapSetupGetStarted()

    /**
     * Event fired when user views round up savings onboarding account selection page.
     */
    fun viewSetupAccountSelectionScreen()

    /**
     * Event fired when user taps "Next" button on account selection page.
     */
    fun tapSetupAccountSelectionNext()

    /**
     * Event fired when user views round up savings onboarding review page.
     */
    fun viewSetupReviewScreen()

    /**
     * Event fired when user taps "Confirm" button on review page.
     */
    fun tapSetupReviewConfirm()

    /**
     * Event fired when user views round up savings onboarding success page.
     */
    fun viewSetupSuccessScreen()

    /**
     * Event fired when user taps "Done" button on success page.
     */
    fun tapSetupSuccessDone()

    /**
     * Event fired when user views round up savings details screen.
     */
    fun viewEditDetailsScreen()

    /**
     * Event fired when user taps the enable/disable toggle on the details screen.
     */
    fun tapEnableToggle(isEnabled: Boolean)

    /**
     * Event fired when user taps the info icon on the details screen.
     */
    fun tapDetailsInfoIcon()

    /**
     * Event fired when user taps the edit destination account button on the details screen.
     */
    fun tapDetailsEditAccount()

    /**
     * Event fired when user views edit account selection screen.
     */
    fun viewEditAccountSelectionScreen()

    /**
     * Event fired when user taps "Save" button on edit account selection page.
     */
    fun tapEditAccountSelectionSave()

    /**
     * Event fired when user views the round up savings upsell modal on debit overview.
     */
    fun viewDashboardUpsellModal()

    /**
     * Event fired when user taps "Learn More" button on the upsell modal.
     */
    fun tapDashboardUpsellModalLearnMore()

    /**
     * Event fired when user taps the round up savings premium feature on the landing page.
     */
    fun tapRoundupPremiumFeature()
}
