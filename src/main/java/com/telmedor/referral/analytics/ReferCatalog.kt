/*
 * Records referral-screen analytics events through one lazily created, process-wide tracker.
 * Callers get the instance from the companion's require, then call one method per page view or
 * button tap. Each method builds a fixed map of descriptive properties, merges in caller-supplied
 * entries, and passes the result to the inherited pageViewEvent or tapEvent with the page and tap
 * names. There are two screen variants: the Refer landing page, and the ReferCoworkerSpending hub,
 * which adds a description entry.
 */
package com.telmedor.referral.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

@Suppress("detekt:TooManyFunctions")
class ReferCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

    companion object {
        /**
         * Stays null until the first require call. The private setter means only require assigns
         * it, so a direct reader may see null before then.
         */
        var instance: ReferCatalog? = null
            private set

        /**
         * The default argument is evaluated on every call, even when an instance already exists.
         * An analytics object passed after the first call is ignored.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): ReferCatalog =
            synchronized(this) {
                // Checking and assigning inside the companion lock means concurrent first callers
                // construct exactly one tracker.
                instance ?: ReferCatalog(analytics).also { instance = it }
            }
    }

    fun viewPageReferLandingPageRefer(properties: Map<String, Any>? = null) {
        // Fixed descriptors for this event, with keys taken from AnalyticsProperty(...).key. There
        // are seven entries here, and the hub variants carry eight.
        val base = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ReferLandingPage",
            AnalyticsProperty("workflow").key to "Refer",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Map plus is right-biased: a caller passing version "2" replaces the base "1". With null
        // properties, the base map is sent alone.
        pageViewEvent(
            page = AnalyticsPage("ReferLandingPage"),
            properties = base + (properties ?: emptyMap<String, Any>()),
        )
    }

    /**
     * Same Refer landing page as the view event. Only category, action and identifier differ, and
     * the tap is named CopyLink.
     */
    fun tapButtonCopyLinkReferLandingPageRefer(properties: Map<String, Any>? = null) {
        val base = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ReferLandingPage",
            AnalyticsProperty("workflow").key to "Refer",
            AnalyticsProperty("identifier").key to "CopyLink",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("CopyLink"),
            page = AnalyticsPage("ReferLandingPage"),
            properties = base + (properties ?: emptyMap<String, Any>()),
        )
    }

    /**
     * Mirrors the copy-link event, with ShareLink as both the tap name and the identifier.
     */
    fun tapButtonShareLinkReferLandingPageRefer(properties: Map<String, Any>? = null) {
        val base = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ReferLandingPage",
            AnalyticsProperty("workflow").key to "Refer",
            AnalyticsProperty("identifier").key to "ShareLink",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("ShareLink"),
            page = AnalyticsPage("ReferLandingPage"),
            properties = base + (properties ?: emptyMap<String, Any>()),
        )
    }

    /**
     * Hub variant: location and page are ReferCoworkerSpending, the identifier is namespaced with
     * "::" separators, and a description entry is added.
     */
    fun viewPageReferLandingPageReferrerHub(properties: Map<String, Any>? = null) {
        val base = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "ReferCoworkerSpending",
            AnalyticsProperty("workflow").key to "Refer",
            AnalyticsProperty("identifier").key to "ReferCoworkerSpending::LandingPage",
            AnalyticsProperty("description").key to "Refer coworker to spending account, landing page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        pageViewEvent(
            page = AnalyticsPage("ReferCoworkerSpending"),
            properties = base + (properties ?: emptyMap<String, Any>()),
        )
    }

    /**
     * The tap name is plain CopyLink, as on the Refer landing page, so hub and landing taps differ
     * only by page, location and the namespaced identifier.
     */
    fun tapButtonCopyLinkReferLandingPageReferrerHub(properties: Map<String, Any>? = null) {
        val base = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ReferCoworkerSpending",
            AnalyticsProperty("workflow").key to "Refer",
            AnalyticsProperty("identifier").key to "ReferCoworkerSpending::LandingPage::CopyLink",
            AnalyticsProperty("description").key to "Refer coworker to spending account, landing page copy link",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        tapEvent(
            tap = AnalyticsTap("CopyLink"),
            page = AnalyticsPage("ReferCoworkerSpending"),
            properties = base + (properties ?: emptyMap<String, Any>()),
        )
    }

    /**
     * Same shape as the hub copy-link event, with ShareLink in both the tap name and the
     * identifier suffix.
     */
    fun tapButtonShareLinkReferLandingPageReferrerHub(properties: Map<String, Any>? = null) {
        val base = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "ReferCoworkerSpending",
            AnalyticsProperty("workflow").key to "Refer",
            AnalyticsProperty("identifier").key to "ReferCoworkerSpending::LandingPage::ShareLink",
            AnalyticsProperty("description").key to "Refer coworker to spending account, landing page share link",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Caller properties override base entries here too, including description and identifier.
        tapEvent(
            tap = AnalyticsTap("ShareLink"),
            page = AnalyticsPage("ReferCoworkerSpending"),
            properties = base + (properties ?: emptyMap<String, Any>()),
        )
    }

}
