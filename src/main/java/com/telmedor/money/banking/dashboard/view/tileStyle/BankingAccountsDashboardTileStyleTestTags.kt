package com.telmedor.money.banking.dashboard.view.tileStyle

/**
 * Test tags for the tile style dashboard UI.
 */
object BankingAccountsDashboardTileStyleTestTags {
    /**
     * The retry button and its tests must share this exact string to match.
     */
    const val OUTAGE_RETRY_BUTTON = "outage_retry_button"
}
