/*
 * Records tap and page-view analytics events for the TurboTax upsell flow through one shared
 * tracker. Callers get the tracker from the companion's require, which builds it on the first call
 * under a lock and returns that same object afterwards. Each event method builds a fixed property
 * map (category, action, location, workflow, identifier, version and product), adds any arguments
 * it takes, merges in the caller's optional extras and passes the result to the inherited tapEvent
 * or pageViewEvent. Key names come from AnalyticsProperty(...).key, not from the raw strings
 * directly.
 */
package com.telmedor.turbotax

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

class TurboTaxUpsellAnalytics private constructor(analytics: IGustoAnalytics): AnalyticsTracker(analytics)  {

    companion object {
        /**
         * Holds the tracker that require creates; it is null until the first require call and can
         * only be set from inside this class.
         */
        var instance: TurboTaxUpsellAnalytics? = null
            private set

        /**
         * The analytics argument only takes effect on the first call. Once instance is set, later
         * calls return the existing tracker and ignore what they pass, although the default
         * GustoAnalytics.require() is still evaluated on each call.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TurboTaxUpsellAnalytics {
            // Locking on the companion stops two threads that call require at the same moment from
            // each building and storing a different tracker.
            return synchronized(this) {
                instance ?: TurboTaxUpsellAnalytics(analytics).also { instance = it }
            }
        }
    }

    /**
     * This is the card tap from the paystub detail screen. Unlike the dashboard variant, it also
     * carries the paycheckId.
     */
    fun tapButtonTurboTaxUpsellCardPaystubDetailTurboTaxUpsellFlow(paycheckId: String, upsell_category: String, properties: Map<String, Any>? = null) {
        val sharedProperties = mapOf(
            AnalyticsProperty("paycheckId").key to paycheckId,
            AnalyticsProperty("upsell_category").key to upsell_category,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PaystubDetail",
            AnalyticsProperty("workflow").key to "TurboTaxUpsellFlow",
            AnalyticsProperty("identifier").key to "TurboTaxUpsellCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
        // With Map + Map, the right-hand map wins on duplicate keys. An extra entry whose key
        // equals one of the fixed keys therefore replaces it; for example, a matching "location"
        // key replaces "PaystubDetail". Null extras become an empty map, so only the fixed set is
        // sent.
        tapEvent(AnalyticsTap("TurboTaxUpsellCard"), AnalyticsPage("PaystubDetail"),  sharedProperties + (properties ?: emptyMap()))
    }

    /**
     * This is the same card tap sent from the pay dashboard, so it has no paycheck id.
     */
    fun tapButtonTurboTaxUpsellCardPayDashboardTurboTaxUpsellFlow(upsell_category: String, properties: Map<String, Any>? = null) {
        val sharedProperties = mapOf(
            AnalyticsProperty("upsell_category").key to upsell_category,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "TurboTaxUpsellFlow",
            AnalyticsProperty("identifier").key to "TurboTaxUpsellCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
        tapEvent(AnalyticsTap("TurboTaxUpsellCard"), AnalyticsPage("PayDashboard"),  sharedProperties + (properties ?: emptyMap()))
    }

    /**
     * The dismiss tap uses its own identifier, so it is counted apart from taps on the card
     * itself.
     */
    fun tapButtonTurboTaxCardDismissButtonPayDashboardTurboTaxUpsellFlow(upsell_category: String, properties: Map<String, Any>? = null) {
        val sharedProperties = mapOf(
            AnalyticsProperty("upsell_category").key to upsell_category,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "TurboTaxUpsellFlow",
            AnalyticsProperty("identifier").key to "TurboTaxCardDismissButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
        tapEvent(AnalyticsTap("TurboTaxCardDismissButton"), AnalyticsPage("PayDashboard"),  sharedProperties + (properties ?: emptyMap()))
    }

    /**
     * This event takes no upsell_category, so only the fixed properties and any extras are sent.
     */
    fun tapButtonLearnMoreButtonTaxDocumentsListScreenTurboTaxUpsellFlow(properties: Map<String, Any>? = null) {
        val sharedProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TaxDocumentsListScreen",
            AnalyticsProperty("workflow").key to "TurboTaxUpsellFlow",
            AnalyticsProperty("identifier").key to "LearnMoreButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
        tapEvent(AnalyticsTap("LearnMoreButton"), AnalyticsPage("TaxDocumentsListScreen"),  sharedProperties + (properties ?: emptyMap()))
    }

    /**
     * This is the only page-view event here. It goes through pageViewEvent with no AnalyticsTap,
     * and its category and identifier are both "Page".
     */
    fun viewPageTurboTaxUpsellInterstitialViewTurboTaxUpsellFlow(properties: Map<String, Any>? = null) {
        val sharedProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TurboTaxUpsellInterstitialView",
            AnalyticsProperty("workflow").key to "TurboTaxUpsellFlow",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
        pageViewEvent(AnalyticsPage("TurboTaxUpsellInterstitialView"),  sharedProperties + (properties ?: emptyMap()))
    }

    /**
     * Records the get-started tap on the same interstitial location as the page view above.
     */
    fun tapButtonTurboTaxGetStartedButtonTurboTaxUpsellInterstitialViewTurboTaxUpsellFlow(properties: Map<String, Any>? = null) {
        val sharedProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TurboTaxUpsellInterstitialView",
            AnalyticsProperty("workflow").key to "TurboTaxUpsellFlow",
            AnalyticsProperty("identifier").key to "TurboTaxGetStartedButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
        tapEvent(AnalyticsTap("TurboTaxGetStartedButton"), AnalyticsPage("TurboTaxUpsellInterstitialView"),  sharedProperties + (properties ?: emptyMap()))
    }
}
