/*
 * Forwards each wallet tab dashboard interaction to one matching tracker method, with one call per
 * interface method and no arguments or extra logic. Every method shares the single tracker fetched
 * when the object is built, so WalletTabCatalog.require() runs at construction time, not on the
 * first event.
 */
package com.telmedor.money.banking.analytics.dashboard

class WalletTabAnalyticsImpl : WalletTabAnalytics {

    /**
     * Resolved in the property initializer, so any failure from require() surfaces when this class
     * is constructed rather than when an event is logged.
     */
    private val tracker = WalletTabCatalog.require()

    override fun viewDashboard() {
        tracker.viewPageWalletTabDashboardDashboardWalletTab()
    }

    override fun viewAddToWalletBottomSheet() {
        tracker.viewPageWalletTabDashboardAddToWalletBottomSheetDashboardWalletTab()
    }

    override fun tapDebitAccount() {
        tracker.tapButtonWalletTabDashboardDebitAccountDashboardWalletTab()
    }

    /**
     * Savings goal taps are reported under the goal-account event name.
     */
    override fun tapSavingsGoal() {
        tracker.tapButtonWalletTabDashboardGoalAccountDashboardWalletTab()
    }

    override fun tapDebitUpsell() {
        tracker.tapButtonWalletTabDashboardDebitUpsellDashboardWalletTab()
    }

    override fun tapSavingsUpsell() {
        tracker.tapButtonWalletTabDashboardSavingsUpsellDashboardWalletTab()
    }

    override fun tapDebitKYC() {
        tracker.tapButtonWalletTabDashboardDebitAccountSetupVerificationDashboardWalletTab()
    }

    override fun tapSavingsKYC() {
        tracker.tapButtonWalletTabDashboardSavingsAccountSetupVerificationDashboardWalletTab()
    }

    override fun tapActivateCard() {
        tracker.tapButtonWalletTabDashboardActivateDebitCardDashboardWalletTab()
    }

    /**
     * The chinstrap tap and the bottom sheet's Add tap are separate events. The sheet's own view
     * is logged by viewAddToWalletBottomSheet.
     */
    override fun tapAddToWallet() {
        tracker.tapButtonWalletTabDashboardAddToWalletChinstrapDashboardWalletTab()
    }

    override fun tapAddToGoogleWalletBottomSheet() {
        tracker.tapButtonWalletTabDashboardAddToWalletBottomSheetAddButtonDashboardWalletTab()
    }

    /**
     * Requesting a card is logged as the reorder debit card event.
     */
    override fun tapRequestCard() {
        tracker.tapButtonWalletTabDashboardReorderDebitCardDashboardWalletTab()
    }

    override fun tapCreateSavingsGoal() {
        tracker.tapButtonWalletTabDashboardCreateNewGoalDashboardWalletTab()
    }

    override fun tapLoadErrorRetry() {
        tracker.tapButtonWalletTabDashboardLoadErrorRetryDashboardWalletTab()
    }

    override fun tapOutageDetectedRetry() {
        tracker.tapButtonWalletTabDashboardOutageErrorRetryDashboardWalletTab()
    }

    /**
     * Success is sent as a custom event, not a tap, under the chinstrap event name.
     */
    override fun addToGoogleWalletSuccess() {
        tracker.customEventWalletTabDashboardAddToWalletChinstrapSuccessDashboardWalletTab()
    }

    override fun logPullToRefresh() {
        tracker.pullToRefreshWalletTabDashboard()
    }
}
