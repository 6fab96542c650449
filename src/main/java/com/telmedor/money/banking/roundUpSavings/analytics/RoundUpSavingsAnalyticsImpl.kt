/*
 * Forwards each RoundUpSavingsAnalytics event to one method on a tracker taken from
 * RoundUpSavingsCatalog when the instance is built. Each override makes exactly one call and keeps
 * no state, and only tapEnableToggle passes an argument through. The tracker method names start
 * with the event kind, a button tap or a page view, followed by screen and element segments. Setup
 * events sit under the round up savings onboarding flow, while entry, details, edit and upsell
 * events sit under the debit overview.
 */
package com.telmedor.money.banking.roundUpSavings.analytics

class RoundUpSavingsAnalyticsImpl : RoundUpSavingsAnalytics {
    /**
     * require() runs once per instance during construction, so if it throws, that happens when the
     * implementation is created rather than at the first event. Every override shares this
     * tracker.
     */
    private val tracker = RoundUpSavingsCatalog.require()

    override fun tapRoundUpEntryCell() {
        // The entry cell tap is logged under the debit overview page, not under the onboarding
        // flow it leads into.
        tracker.tapButtonDebitOverviewRoundUpSavingsDebitOverviewDebitOverview()
    }

    override fun viewSetupLandingScreen() {
        tracker.viewPageRoundUpSavingsOnboardingLandingPageLandingPageRoundUpSavingsOnboarding()
    }

    override fun tapSetupGetStarted() {
        tracker.tapButtonRoundUpSavingsOnboardingLandingPageGetStartedLandingPageRoundUpSavingsOnboarding()
    }

    override fun viewSetupAccountSelectionScreen() {
        tracker.viewPageRoundUpSavingsOnboardingDestinationAccountSelectionDestinationAccountSelectionRoundUpSavingsOnboarding()
    }

    override fun tapSetupAccountSelectionNext() {
        tracker.tapButtonRoundUpSavingsOnboardingDestinationAccountSelectionNextDestinationAccountSelectionRoundUpSavingsOnboarding()
    }

    override fun viewSetupReviewScreen() {
        tracker.viewPageRoundUpSavingsOnboardingReviewPageReviewPageRoundUpSavingsOnboarding()
    }

    override fun tapSetupReviewConfirm() {
        tracker.tapButtonRoundUpSavingsOnboardingReviewPageConfirmReviewPageRoundUpSavingsOnboarding()
    }

    override fun viewSetupSuccessScreen() {
        tracker.viewPageRoundUpSavingsOnboardingSuccessPageSuccessPageRoundUpSavingsOnboarding()
    }

    override fun tapSetupSuccessDone() {
        tracker.tapButtonRoundUpSavingsOnboardingSuccessPageDoneButtonSuccessPageRoundUpSavingsOnboarding()
    }

    override fun viewEditDetailsScreen() {
        // The details screen view is filed under the debit overview, unlike the setup screens,
        // which share the onboarding prefix.
        tracker.viewPageDebitOverviewRoundUpSavingsDetailsRoundUpSavingsDetailsDebitOverview()
    }

    /**
     * The flag is passed through unchanged, so whether it is the state before or after the tap
     * depends on the caller.
     */
    override fun tapEnableToggle(isEnabled: Boolean) {
        tracker.tapButtonDebitOverviewRoundUpSavingsDetailsFeatureToggleRoundUpSavingsDetailsDebitOverview(isEnabled)
    }

    override fun tapDetailsInfoIcon() {
        tracker.tapButtonDebitOverviewRoundUpSavingsDetailsInfoIconInfoIconDebitOverview()
    }

    override fun tapDetailsEditAccount() {
        tracker.tapButtonDebitOverviewRoundUpSavingsDetailsEditDestinationAccountRoundUpSavingsDetailsDebitOverview()
    }

    override fun viewEditAccountSelectionScreen() {
        tracker.viewPageDebitOverviewEditDestinationAccountSelectionEditDestinationAccountSelectionDebitOverview()
    }

    override fun tapEditAccountSelectionSave() {
        tracker.tapButtonDebitOverviewRoundUpSavingsDetailsEditDestinationAccountSelectionSaveButtonEditDestinationAccountSelectionDebitOverview()
    }

    override fun viewDashboardUpsellModal() {
        tracker.viewPageDebitOverviewRoundUpSavingsUpsellModalRoundUpSavingsUpsellModalDebitOverview()
    }

    override fun tapDashboardUpsellModalLearnMore() {
        tracker.tapButtonDebitOverviewRoundUpSavingsUpsellModalLearnMoreRoundUpSavingsUpsellModalDebitOverview()
    }

    override fun tapRoundupPremiumFeature() {
        // This tap belongs to the onboarding landing page, the same page reported by
        // viewSetupLandingScreen and tapSetupGetStarted.
        tracker.tapButtonRoundUpSavingsOnboardingLandingPagePremiumFeatureLandingPageRoundUpSavingsOnboarding()
    }
}
