/*
 * Declares the analytics events for the premium feature that the UI can report. Each method stands
 * for one screen view (prefix view) or one button or card tap (prefix tap). Callers record what
 * the user did without depending on the tracker's event names. Blank lines group the methods by
 * screen or card.
 */
package com.telmedor.money.banking.premium.analytics

interface WalletPremiumAnalytics {
    fun viewPremiumFullscreenTakeover()
    fun tapPremiumFullscreenTakeoverDismiss()
    fun tapPremiumFullscreenTakeoverLetsGo()

    fun tapWelcomeToPremiumInsightLearnMore()
    fun tapWelcomeToPremiumInsightDismiss()

    fun viewPremiumHelpCenter()
    fun tapProfileSettingsWalletPremiumRow()

    fun tapGetMoreFeaturesWithWalletPremiumInsightCardLearnMore()
    fun tapGetMoreFeaturesWithWalletPremiumInsightCardDismiss()

    fun tapIncreaseApyByIncreasingDirectDepositInsightCardLearnMore()
    fun tapIncreaseApyByIncreasingDirectDepositInsightCardDismiss()

    fun tapEligibilityDialogLearnMore()
    fun tapPremiumUpsellCardLearnMore()

    fun viewUpdateDirectDeposit()
    /**
     * The only event that carries data. The two flags describe the direct deposit choice being
     * submitted, and the implementation forwards them in this order.
     */
    fun tapUpdateDirectDepositSubmit(selectedEntirePaycheck: Boolean, hasPercentageSplit: Boolean)
    fun tapUpdateDirectDepositClose()

    fun viewWalletPremiumDialog()
    fun tapWalletPremiumDialogClose()
    fun tapWalletPremiumDialogMoreDetails()

    fun viewDirectDepositSuccess()
    fun tapDirectDepositSuccessDone()
    fun tapDirectDepositSuccessPaycheckSplit()

    fun viewExplorePremium()
    fun tapExplorePremium()

    fun tapFullAccessToODPInsightCard()
    fun tapFullAccessToODPInsightCardDismiss()

    fun viewPremiumConfirmation()
    fun tapPremiumConfirmationOkay()

    fun tapGetPremiumButtonWalletTab()
    fun viewPremiumUpsellComparison()

    fun tapHelpPremiumUpsellComparison()
    fun tapDepositEntirePaycheckPremiumUpsell()
    fun tapSelectOtherAmountPremiumUpsellComparison()

    fun viewPremiumEnrolled()
    fun tapHelpPremiumEnrolled()
    fun tapUpdateDirectDepositPremiumEnrolled()
    fun tapGetHelpWithEligibilityPremiumEnrolled()
}
