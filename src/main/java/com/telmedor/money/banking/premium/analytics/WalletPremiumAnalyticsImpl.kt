/*
 * Implements the premium analytics interface by forwarding each call to one tracker taken from
 * WalletPremiumCatalog. Every method makes exactly one tracker call with no branching and returns
 * nothing. The tracker is the only state, so the methods can run in any order and any number of
 * times, and each call records one event. The only logic here is which tracker event each
 * app-facing name maps to. To change what an event records, edit the forwarding line, not the
 * callers.
 */
package com.telmedor.money.banking.premium.analytics

class WalletPremiumAnalyticsImpl : WalletPremiumAnalytics {

    /**
     * Evaluated once when the object is built and shared by every method. If the catalog lookup
     * throws, it throws at construction, not when the first event is sent.
     */
    private val tracker = WalletPremiumCatalog.require()

    // Welcome to Premium
    override fun viewPremiumFullscreenTakeover() {
        // Records the view of the home-tab takeover. The dismiss and lets-go taps below are
        // separate events fired from their own methods.
        tracker.viewPageHomeTabWelcomeToPremiumFullscreenTakeoverHomeTabWelcomeToPremium()
    }

    override fun tapPremiumFullscreenTakeoverDismiss() {
        tracker.tapButtonHomeTabWelcomeToPremiumFullscreenTakeoverDismissHomeTabWelcomeToPremium()
    }

    override fun tapPremiumFullscreenTakeoverLetsGo() {
        tracker.tapButtonHomeTabWelcomeToPremiumFullscreenTakeoverLetsGoHomeTabWelcomeToPremium()
    }

    override fun tapWelcomeToPremiumInsightLearnMore() {
        tracker.tapButtonWalletTabWelcomeToPremiumInsightCardLearnMoreWalletTabWelcomeToPremium()
    }

    override fun tapWelcomeToPremiumInsightDismiss() {
        tracker.tapButtonWalletTabWelcomeToPremiumInsightCardDismissWalletTabWelcomeToPremium()
    }

    // Premium Help Center
    override fun viewPremiumHelpCenter() {
        tracker.viewPagePremiumHelpCenterHelpCenterPremiumHelpCenter()
    }

    // Profile & Settings
    override fun tapProfileSettingsWalletPremiumRow() {
        // The row tap maps to the tracker event named for viewing the premium page from the
        // profile screen.
        tracker.tapButtonProfileSettingsWalletPremiumProfileViewWalletPremiumPage()
    }

    // Wallet Tab: Premium Upsell
    override fun tapGetMoreFeaturesWithWalletPremiumInsightCardLearnMore() {
        tracker.tapButtonWalletTabGetMoreFeaturesWithWalletPremiumInsightCardLearnMoreWalletTabPremiumUpsell()
    }

    override fun tapGetMoreFeaturesWithWalletPremiumInsightCardDismiss() {
        tracker.tapButtonWalletTabGetMoreFeaturesWithWalletPremiumInsightCardDismissWalletTabPremiumUpsell()
    }

    override fun tapIncreaseApyByIncreasingDirectDepositInsightCardLearnMore() {
        tracker.tapButtonWalletTabIncreaseApyByIncreasingDirectDepositInsightCardLearnMoreWalletTabPremiumUpsell()
    }

    override fun tapIncreaseApyByIncreasingDirectDepositInsightCardDismiss() {
        tracker.tapButtonWalletTabIncreaseApyByIncreasingDirectDepositInsightCardDismissWalletTabPremiumUpsell()
    }

    // Wallet Tab: Premium Enrolled
    override fun tapEligibilityDialogLearnMore() {
        // Maps to the eligibility dialog event on the enrolled page.
        tracker.tapButtonWalletPremiumEnrolledPageWhatDeterminesMyEligibilityDialogLearnMoreWalletPremiumEnrolledPageViewWalletPremiumEnrolledPage()
    }

    override fun tapPremiumUpsellCardLearnMore() {
        // Despite the heading above, the event recorded here is the edit-direct-deposit page's
        // upsell card, not an enrolled-page event.
        tracker.tapButtonEditDirectDepositPagePremiumUpsellCardLearnMoreEditDirectDepositPageEditDirectDeposit()
    }

    // Direct Deposit, Misc
    override fun viewUpdateDirectDeposit() {
        tracker.viewPageEditDirectDepositPageEditDirectDepositPageEditDirectDeposit()
    }

    override fun tapUpdateDirectDepositSubmit(
        selectedEntirePaycheck: Boolean,
        hasPercentageSplit: Boolean,
    ) {
        // Both parameters are Boolean, so swapping their order would still compile but would
        // record each value under the other's name.
        tracker.tapButtonEditDirectDepositPageSubmitEditDirectDepositPageEditDirectDeposit(
            selectedEntirePaycheck,
            hasPercentageSplit,
        )
    }

    override fun tapUpdateDirectDepositClose() {
        // The interface calls this action Close, but the tracker event it records is the Cancel
        // button.
        tracker.tapButtonEditDirectDepositPageCancelEditDirectDepositPageEditDirectDeposit()
    }

    // Direct Deposit, Premium dialog
    override fun viewWalletPremiumDialog() {
        // The premium dialog's view and its two taps are all recorded as edit-direct-deposit page
        // events.
        tracker.viewPageEditDirectDepositPagePremiumDialogEditDirectDepositPageEditDirectDeposit()
    }

    override fun tapWalletPremiumDialogClose() {
        tracker.tapButtonEditDirectDepositPagePremiumDialogCloseEditDirectDepositPageEditDirectDeposit()
    }

    override fun tapWalletPremiumDialogMoreDetails() {
        tracker.tapButtonEditDirectDepositPagePremiumDialogMoreDetailsEditDirectDepositPageEditDirectDeposit()
    }

    // Direct Deposit, Success page
    override fun viewDirectDepositSuccess() {
        tracker.viewPageEditDirectDepositSuccessPageEditDirectDepositSuccessPageEditDirectDeposit()
    }

    override fun tapDirectDepositSuccessDone() {
        tracker.tapButtonEditDirectDepositSuccessPageDoneEditDirectDepositSuccessPageEditDirectDeposit()
    }

    override fun tapDirectDepositSuccessPaycheckSplit() {
        // The paycheck-split tap maps to the tracker's view-paycheck-split event.
        tracker.tapButtonEditDirectDepositSuccessPageViewPaycheckSplitEditDirectDepositSuccessPageEditDirectDeposit()
    }

    // Explore Premium
    override fun viewExplorePremium() {
        tracker.viewPageWalletTabExplorePremiumWalletTabViewWalletPremiumPage()
    }

    override fun tapExplorePremium() {
        tracker.tapButtonWalletTabExplorePremiumWalletTabViewWalletPremiumPage()
    }

    override fun tapFullAccessToODPInsightCard() {
        // These card events use the tracker's short event names rather than the page-and-button
        // naming used above.
        tracker.fullAccessToODPinsightCardTapped()
    }

    override fun tapFullAccessToODPInsightCardDismiss() {
        tracker.fullAccessToODPinsightCardDismissed()
    }

    override fun viewPremiumConfirmation() {
        // Showing the confirmation maps to the tracker's potentialPremiumConfirmationPage event.
        tracker.potentialPremiumConfirmationPage()
    }

    override fun tapPremiumConfirmationOkay() {
        tracker.potentialPremiumConfirmationOkayButtonTapped()
    }

    // Wallet Tab: Get Premium cta
    override fun tapGetPremiumButtonWalletTab() {
        tracker.getPremiumButtonTapped()
    }

    // Premium upsell comparison screen
    override fun viewPremiumUpsellComparison() {
        tracker.viewPremiumUpsellComparisonScreen()
    }

    override fun tapHelpPremiumUpsellComparison() {
        tracker.tapHelpPremiumUpsellComparisonScreen()
    }

    override fun tapDepositEntirePaycheckPremiumUpsell() {
        tracker.tapDepositEntirePaycheckPremiumUpsellComparisonScreen()
    }

    override fun tapSelectOtherAmountPremiumUpsellComparison() {
        tracker.tapSelectOtherAmountPremiumUpsellComparisonScreen()
    }

    // Wallet: Enrolled Overview Page
    override fun viewPremiumEnrolled() {
        tracker.viewPremiumEnrolledScreen()
    }

    override fun tapHelpPremiumEnrolled() {
        tracker.tapHelpPremiumEnrolledScreen()
    }

    override fun tapUpdateDirectDepositPremiumEnrolled() {
        tracker.tapUpdateDirectDepositPremiumEnrolledScreen()
    }

    override fun tapGetHelpWithEligibilityPremiumEnrolled() {
        // The get-help-with-eligibility tap maps to the tracker's help-with-eligibility event.
        tracker.tapHelpWithEligibilityPremiumEnrolledScreen()
    }
}
