/*
 * Sends analytics events for the chat web view. Each method builds a map of fixed properties,
 * merges any caller properties on top, and passes the map to the tap, page-view or custom-event
 * call inherited from AnalyticsTracker. One shared instance is created lazily by require and
 * reused after that.
 */
package com.telmedor.guswebchat.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Analytics tracker for GusWebView module
 * Provides type-safe event methods for web view interactions
 */
class GusAnalytics private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    fun TappedGusButton(properties: Map<String, Any>? = null) {
        // Caller properties are added last, so a caller entry whose key equals one of the fixed
        // keys replaces that value. For example, a caller value of 2 under the version key sends 2
        // instead of 1. Null properties act like an empty map.
        val props = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "MobileGus",
            AnalyticsProperty("workflow").key to "ContactUs",
            AnalyticsProperty("identifier").key to "TalkToGus",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The tap name and page name here are passed separately from the category and location
        // entries in the map.
        tapEvent(AnalyticsTap("TalkToGus"), AnalyticsPage("MobileGus"), props)
    }

    fun ViewedMobileGusPage(properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "MobileGus",
            AnalyticsProperty("workflow").key to "ContactUs",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        pageViewEvent(AnalyticsPage("MobileGus"), props)
    }

    fun FailedToLoadGus(errorType: String, errorMessage: String?, properties: Map<String, Any>? = null) {
        // A null errorMessage is sent as "unknown", while errorType is sent unchanged.
        val props = mapOf(
            AnalyticsProperty("errorType").key to errorType,
            AnalyticsProperty("errorMessage").key to (errorMessage ?: "unknown"),
            AnalyticsProperty("workflow").key to "ContactUs",
            AnalyticsProperty("identifier").key to "GusLoadError",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        // The error, load-time and session methods use mobileCustomEvent with three fixed leading
        // strings, unlike the tap and page-view methods.
        mobileCustomEvent("Error", "Load", "MobileGusPage", props)
    }

    fun GusLoadTime(durationMs: Long, wasRestored: Boolean, properties: Map<String, Any>? = null) {
        // durationMs and wasRestored keep their Long and Boolean types because the map's values
        // are typed Any.
        val props = mapOf(
            AnalyticsProperty("durationMs").key to durationMs,
            AnalyticsProperty("wasRestored").key to wasRestored,
            AnalyticsProperty("workflow").key to "ContactUs",
            AnalyticsProperty("identifier").key to "GusLoadTime",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        mobileCustomEvent("Performance", "Load", "MobileGusPage", props)
    }

    fun GusSessionRestored(sessionAgeMs: Long, properties: Map<String, Any>? = null) {
        val props = mapOf(
            AnalyticsProperty("sessionAgeMs").key to sessionAgeMs,
            AnalyticsProperty("workflow").key to "ContactUs",
            AnalyticsProperty("identifier").key to "GusSessionRestore",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())

        mobileCustomEvent("Session", "Restore", "MobileGusPage", props)
    }

    companion object {
        /**
         * The setter is private, so only require assigns this, and it stays null until require is
         * first called.
         */
        var instance: GusAnalytics? = null
            private set

        /**
         * The lock on the companion makes concurrent first calls create only one instance. The
         * analytics argument matters only on that first call and is ignored afterwards, but the
         * default GustoAnalytics.require() is still evaluated on every call that omits the
         * argument.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): GusAnalytics {
            return synchronized(this) {
                instance ?: GusAnalytics(analytics).also { instance = it }
            }
        }
    }
}
