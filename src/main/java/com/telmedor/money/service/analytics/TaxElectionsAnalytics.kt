/*
 * Builds Wallet analytics events for the tax elections web view and its Profile row. Each method
 * puts seven base properties before the caller's map and passes the result to pageViewEvent or
 * tapEvent. require creates one shared instance, and getInstance reads it.
 */
package com.telmedor.money.service.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Analytics tracker for the tax elections web view and its Profile row.
 */
class TaxElectionsAnalytics private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {

    // Base properties are merged with the caller's properties, which win on key clashes
    fun ViewedTaxElectionsWebView(properties: Map<String, Any>? = null) {
        // With null properties, only the seven base entries are sent.
        val map = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "TaxElectionsWebView",
            AnalyticsProperty("workflow").key to "TaxElections",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        pageViewEvent(AnalyticsPage("TaxElectionsWebView"), map)
    }

    fun TappedTaxElectionsRow(properties: Map<String, Any>? = null) {
        val map = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Profile",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "TaxElectionsRow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap is attributed to the Profile page, matching its location and workflow values.
        tapEvent(AnalyticsTap("TaxElectionsRow"), AnalyticsPage("Profile"), map)
    }

    companion object {
        /**
         * Stays null until require first runs, so getInstance returns null before then.
         */
        private var _instance: TaxElectionsAnalytics? = null

        fun getInstance(): TaxElectionsAnalytics? = _instance

        /**
         * The analytics argument is used only when the first instance is created; later calls
         * return the stored one. The default GustoAnalytics.require() is still evaluated on each
         * call that omits the argument.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TaxElectionsAnalytics {
            // Locking on the companion makes the check and the creation one step, so concurrent
            // callers get the same instance.
            return synchronized(this) {
                getInstance() ?: TaxElectionsAnalytics(analytics).also { _instance = it }
            }
        }
    }
}
