/*
 * Builds analytics events for the TaxOptimization workflow and hands them to the tapEvent or
 * pageViewEvent methods inherited from AnalyticsTracker. Each public method starts from a fixed
 * map of category, action, location, workflow, identifier, version and product values, puts any
 * typed event values in front of them, and then appends the caller's extra properties. One shared
 * catalog is created lazily through the companion's require under a lock, and later calls return
 * that same object.
 */
package com.telmedor.april.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Analytics Catalog for workflow: TaxOptimization
 *
 * Tracked events:
 * - button: PaycheckOptimizationCard (PayDashboard) - Tap
 * - page: W4SigningPage - View
 * - button: W4Preview (W4SigningPage) - Tap
 * - button: Dismiss (W4SigningPage) - Tap
 * - button: Sign Button (W4SigningPage) - Tap
 *
 */
class TaxOptimizationCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {
    /**
     * Holds the one catalog object; only require can set it, because the setter is private.
     */
    companion object {
        var instance : TaxOptimizationCatalog? = null
            private set

        /**
         * The lock on the companion means two threads calling at once still create just one
         * catalog. Only the first call's analytics argument is used, and later arguments are
         * ignored. The default argument is still evaluated on every call, even when an instance
         * already exists.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TaxOptimizationCatalog {
            return synchronized(this) {
                instance ?: TaxOptimizationCatalog(analytics).also{ instance = it}
            }
        }
    }

    /**
     * The two status strings are stored under their own keys, ahead of the fixed values.
     */
    fun tapButtonPaycheckOptimizationCardPayDashboardTaxOptimization(
        launch_status: String,
        estimate_status: String,
        properties: Map<String, Any>? = null
    ) {
        // Map plus map lets the right side win on duplicate keys, so caller properties can replace
        // fixed ones. For example, passing mapOf("location" to "Home") sends "Home" instead of
        // "PayDashboard". A null properties argument adds nothing.
        val eventProperties = mapOf<String, Any>(
            AnalyticsProperty("launch_status").key to launch_status,
            AnalyticsProperty("estimate_status").key to estimate_status,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PayDashboard",
            AnalyticsProperty("workflow").key to "TaxOptimization",
            AnalyticsProperty("identifier").key to "PaycheckOptimizationCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(AnalyticsTap("PaycheckOptimizationCard"), AnalyticsPage("PayDashboard"), eventProperties)
    }
    /**
     * The identifier is the literal "Page" rather than the page name, and no typed values are
     * taken.
     */
    fun viewPageW4SigningPageTaxOptimization(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf<String, Any>(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "W4SigningPage",
            AnalyticsProperty("workflow").key to "TaxOptimization",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // A page view carries only the page and the properties, with no tap object.
        pageViewEvent(AnalyticsPage("W4SigningPage"), eventProperties)
    }
    fun tapButtonW4PreviewW4SigningPageTaxOptimization(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf<String, Any>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "W4SigningPage",
            AnalyticsProperty("workflow").key to "TaxOptimization",
            AnalyticsProperty("identifier").key to "W4Preview",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(AnalyticsTap("W4Preview"), AnalyticsPage("W4SigningPage"), eventProperties)
    }
    fun tapButtonDismissW4SigningPageTaxOptimization(
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf<String, Any>(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "W4SigningPage",
            AnalyticsProperty("workflow").key to "TaxOptimization",
            AnalyticsProperty("identifier").key to "Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(AnalyticsTap("Dismiss"), AnalyticsPage("W4SigningPage"), eventProperties)
    }
    /**
     * The three flags are stored as Booleans, not strings, which the Any value type allows.
     */
    fun tapButtonSignButtonW4SigningPageTaxOptimization(
        is_blocked: Boolean,
        did_sign: Boolean,
        is_consent_selected: Boolean,
        properties: Map<String, Any>? = null
    ) {
        val eventProperties = mapOf<String, Any>(
            AnalyticsProperty("is_blocked").key to is_blocked,
            AnalyticsProperty("did_sign").key to did_sign,
            AnalyticsProperty("is_consent_selected").key to is_consent_selected,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "W4SigningPage",
            AnalyticsProperty("workflow").key to "TaxOptimization",
            AnalyticsProperty("identifier").key to "Sign Button",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The tap name keeps its space and matches the identifier value "Sign Button".
        tapEvent(AnalyticsTap("Sign Button"), AnalyticsPage("W4SigningPage"), eventProperties)
    }
}
