/*
 * Sends analytics for the add-card-details screen: a page view when it is shown and a tap when a
 * debit card is added. Both methods call the injected tracker and build their properties with
 * baseProperties, which combines the per-event category, action and identifier with fixed
 * location, workflow, version and product values. Constructing this without an argument calls
 * GustoAnalytics.require() at that moment.
 */
package com.telmedor.money.accounts.manage.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

class ManageAccountsAnalytics(private val tracker: AnalyticsTracker = AnalyticsTracker(GustoAnalytics.require())) {

    /**
     * Passes LOCATION as the identifier, so the location and identifier properties hold the same
     * value for this event.
     */
    fun viewAddCardDetailsScreen() {
        tracker.pageViewEvent(
            page = ADD_CARD_PAGE,
            properties = baseProperties(
                CATEGORY_PAGE,
                ACTION_VIEW,
                LOCATION
            )
        )
    }

    fun tapAddDebitCard() {
        tracker.tapEvent(
            tap = ADD_CARD_TAP,
            page = ADD_CARD_PAGE,
            properties = baseProperties(
                CATEGORY_BUTTON,
                ACTION_TAP,
                IDENTIFIER_ADD_DEBIT
            )
        )
    }

    private companion object {
        const val CATEGORY_BUTTON = "Button"
        const val CATEGORY_PAGE = "Page"
        const val ACTION_TAP = "Tap"
        const val ACTION_VIEW = "View"
        const val LOCATION = "CashTransfers::AddCardDetails"
        const val WORKFLOW = "CashTransfers"
        const val IDENTIFIER_ADD_DEBIT = "CashTransfers::AddCardDetails::AddDebitCard"
        const val VERSION = "1"
        const val PRODUCT = "Wallet"

        /**
         * Each key is read back from an AnalyticsProperty built with the same literal.
         */
        val KEY_CATEGORY = AnalyticsProperty(key = "category").key
        val KEY_ACTION = AnalyticsProperty(key = "action").key
        val KEY_LOCATION = AnalyticsProperty(key = "location").key
        val KEY_WORKFLOW = AnalyticsProperty(key = "workflow").key
        val KEY_IDENTIFIER = AnalyticsProperty(key = "identifier").key
        val KEY_VERSION = AnalyticsProperty(key = "version").key
        val KEY_PRODUCT = AnalyticsProperty(key = "product").key

        /**
         * Page and tap names reuse LOCATION and IDENTIFIER_ADD_DEBIT, so event names match the
         * property values.
         */
        val ADD_CARD_PAGE = AnalyticsPage(pageName = LOCATION)
        val ADD_CARD_TAP = AnalyticsTap(tapName = IDENTIFIER_ADD_DEBIT)

        /**
         * For tapAddDebitCard this yields category Button, action Tap and identifier
         * CashTransfers::AddCardDetails::AddDebitCard, plus the fixed location, workflow, version
         * 1 and product Wallet.
         */
        fun baseProperties(
            category: String,
            action: String,
            identifier: String,
        ): Map<String, String> {
            return mapOf(
                KEY_CATEGORY to category,
                KEY_ACTION to action,
                KEY_LOCATION to LOCATION,
                KEY_WORKFLOW to WORKFLOW,
                KEY_IDENTIFIER to identifier,
                KEY_VERSION to VERSION,
                KEY_PRODUCT to PRODUCT
            )
        }
    }
}
