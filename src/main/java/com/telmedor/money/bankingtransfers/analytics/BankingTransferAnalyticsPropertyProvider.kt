package com.telmedor.money.bankingtransfers.analytics

/**
 * Provides access to [BankingTransferAnalyticsProperties] for banking transfer analytics events.
 */
interface BankingTransferAnalyticsPropertyProvider {

    /**
     * Returns a data carrier of analytics properties to be logged as analytics properties.
     */
    val analyticsProperties: BankingTransferAnalyticsProperties
}
