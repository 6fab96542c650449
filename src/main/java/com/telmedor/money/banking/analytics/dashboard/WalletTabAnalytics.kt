package com.telmedor.money.banking.analytics.dashboard

/**
 * Typed analytics surface for the wallet tab dashboard.
 */
interface WalletTabAnalytics {
    /**
     * Each method records one fixed event and takes no properties, so callers cannot attach extra
     * context.
     */
    fun viewDashboard()
    fun viewAddToWalletBottomSheet()
    fun tapDebitAccount()
    fun tapSavingsGoal()
    fun tapDebitUpsell()
    fun tapSavingsUpsell()
    fun tapDebitKYC()
    fun tapSavingsKYC()
    fun tapActivateCard()

    /** Tap + Add to Wallet chinstrap (outer). */
    fun tapAddToWallet()

    /** Tap **Add** button on the add-to-wallet bottom sheet. */
    fun tapAddToGoogleWalletBottomSheet()

    fun tapRequestCard()
    fun tapCreateSavingsGoal()
    fun tapLoadErrorRetry()

    /** Retry on outage-detected dialog. */
    fun tapOutageDetectedRetry()

    fun addToGoogleWalletSuccess()
    fun logPullToRefresh()
}
