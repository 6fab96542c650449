/*
 * Sends fixed, named analytics events for the wallet's more menu. These are three page views (the
 * employee menu, the employer menu, and a row enabled view) and five button taps (four per-row
 * taps and a generic row tap). The row enabled view and the generic row tap also take a row type
 * and an app type. Every method takes the same path: build a map of default properties, turn its
 * keys into plain strings, lay the caller's optional properties over it, then hand the result to
 * the inherited pageViewEvent or tapEvent. One shared instance lives in the companion object and
 * is created by require on first use; the constructor is private, so require is the only way to
 * get one.
 */
package com.telmedor.money.moreMenu.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Keeps no state of its own; the analytics client is only passed up to AnalyticsTracker.
 */
class MobileMenuMoreCatalog private constructor(analytics: IGustoAnalytics) :
    AnalyticsTracker(analytics) {
    /**
     * Track a PageView event
     * @param properties Optional additional properties
     */
    fun viewPageMobileMoreMenuMobileMoreMenuMobileMenu(properties: Map<String, Any?>? = null) {
        // These are the fixed properties for this event; mapOf keeps insertion order, so they come
        // first in finalParams, ahead of any new keys the caller adds.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("category") to "Page",
            AnalyticsProperty("action") to "View",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        // Keys are turned from AnalyticsProperty into their key strings so they can merge with the
        // caller's String-keyed map. With +, a caller entry replaces a default of the same key, so
        // passing "version" to "2" sends version 2. A null properties map sends just the defaults.
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        // Page views pass only the page, whose name matches the location property.
        pageViewEvent(
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a PageView event
     * @param properties Optional additional properties
     */
    fun viewPageEmployerMobileMoreMenuEmployerMobileMoreMenuMobileMenu(properties: Map<String, Any?>? = null) {
        // Same as the MobileMoreMenu page view, except that location, identifier and page are all
        // EmployerMobileMoreMenu.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("category") to "Page",
            AnalyticsProperty("action") to "View",
            AnalyticsProperty("location") to "EmployerMobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "EmployerMobileMoreMenu",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        pageViewEvent(
            page = AnalyticsPage("EmployerMobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a Button Tap event
     * @param properties Optional additional properties
     */
    fun tapButtonMobileMoreMenuBenefitsMobileMoreMenuMobileMenu(properties: Map<String, Any?>? = null) {
        // The identifier joins the page and the row with a double colon, and the same string names
        // the AnalyticsTap below.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("category") to "Button",
            AnalyticsProperty("action") to "Tap",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu::Benefits",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        // Tap events report both the tapped element and its page, which is MobileMoreMenu for
        // every tap in this class.
        tapEvent(
            tap = AnalyticsTap("MobileMoreMenu::Benefits"),
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a Button Tap event
     * @param properties Optional additional properties
     */
    fun tapButtonMobileMoreMenuDocumentsMobileMoreMenuMobileMenu(properties: Map<String, Any?>? = null) {
        // Differs from the Benefits tap only in its identifier and tap name.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("category") to "Button",
            AnalyticsProperty("action") to "Tap",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu::Documents",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        tapEvent(
            tap = AnalyticsTap("MobileMoreMenu::Documents"),
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a Button Tap event
     * @param properties Optional additional properties
     */
    fun tapButtonMobileMoreMenuReferMobileMoreMenuMobileMenu(properties: Map<String, Any?>? = null) {
        // trackRowClickForEmployee sends this for ReferAndEarn only; ReferAndEarnV2 taps get no
        // event of this kind.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("category") to "Button",
            AnalyticsProperty("action") to "Tap",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu::Refer",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        tapEvent(
            tap = AnalyticsTap("MobileMoreMenu::Refer"),
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a Button Tap event
     * @param properties Optional additional properties
     */
    fun tapButtonMobileMoreMenuExpensesMobileMoreMenuMobileMenu(properties: Map<String, Any?>? = null) {
        // This is sent for EmployeeExpenses only; employer expense taps get just the generic row
        // tap.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("category") to "Button",
            AnalyticsProperty("action") to "Tap",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu::Expenses",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        tapEvent(
            tap = AnalyticsTap("MobileMoreMenu::Expenses"),
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a Button Tap event
     * @param properties Optional additional properties
     */
    fun tapButtonMobileMoreMenuRowTapMobileMoreMenuMobileMenu(row_type: String, app_type: String, properties: Map<String, Any?>? = null) {
        // row_type and app_type share the map with the other defaults, so a caller property with
        // either name would replace them. As an example, a Benefits tap from a deeplink sends
        // row_type benefits, app_type employee and entry_point deeplink.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("row_type") to row_type,
            AnalyticsProperty("app_type") to app_type,
            AnalyticsProperty("category") to "Button",
            AnalyticsProperty("action") to "Tap",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu::RowTap",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        tapEvent(
            tap = AnalyticsTap("MobileMoreMenu::RowTap"),
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }

    /**
     * Track a PageView event
     * @param properties Optional additional properties
     */
    fun viewPageMobileMoreMenuRowEnabledMobileMoreMenuMobileMenu(row_type: String, app_type: String, properties: Map<String, Any?>? = null) {
        // Sent as a page view, but it reports one enabled row on the menu: the page is still
        // MobileMoreMenu and the identifier is MobileMoreMenu::RowEnabled.
        val defaultParams = mapOf<AnalyticsProperty, Any?>(
            AnalyticsProperty("row_type") to row_type,
            AnalyticsProperty("app_type") to app_type,
            AnalyticsProperty("category") to "Page",
            AnalyticsProperty("action") to "View",
            AnalyticsProperty("location") to "MobileMoreMenu",
            AnalyticsProperty("workflow") to "MobileMenu",
            AnalyticsProperty("identifier") to "MobileMoreMenu::RowEnabled",
            AnalyticsProperty("version") to "1",
            AnalyticsProperty("product") to "Wallet",
        )
        
        val finalParams = defaultParams.mapKeys { it.key.key } + (properties ?: emptyMap())
        
        pageViewEvent(
            page = AnalyticsPage("MobileMoreMenu"),
            properties = finalParams
        )
    }


    companion object {
        /**
         * Anyone can read it, but only require sets it; it stays null until the first require
         * call.
         */
        var instance: MobileMenuMoreCatalog? = null
            private set

        /**
         * Get the singleton instance, creating it with the given analytics on first use
         */
        @Synchronized
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): MobileMenuMoreCatalog {
            // Because the function is synchronized on the companion, two threads calling require
            // together still create one instance. The analytics argument is used only when the
            // instance is created; later calls return the first instance and ignore it, though the
            // default argument is still evaluated on each call.
            val existing = instance
            if (existing != null) return existing
            
            // The new catalog is stored before it is returned, so later calls reuse it.
            return MobileMenuMoreCatalog(analytics).also {
                instance = it
            }
        }
    }
}
