/*
 * Sends one analytics tap event for the company calendar button on the home tab, through a lazily
 * created shared instance. Callers get the tracker from require, which builds it under a lock on
 * first use and returns the same object afterwards. The analytics argument only matters on that
 * first call.
 */
package com.telmedor.money.service.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

class CompanyCalendarCatalog private constructor(analytics: IGustoAnalytics): AnalyticsTracker(analytics) {
    fun tapButtonCompanyCalendarHomeTabCompanyCalendarCompanyCalendar(properties: Map<String, Any>? = null) {
        // Fixed properties that identify this button. Location matches the page name passed to
        // tapEvent below.
        val commonProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab::CompanyCalendar",
            AnalyticsProperty("workflow").key to "CompanyCalendar",
            AnalyticsProperty("identifier").key to "CompanyCalendar",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Caller properties are added after the fixed ones, so a caller key such as "location"
        // replaces the default value. A null map adds nothing.
        tapEvent(
            tap = AnalyticsTap("CompanyCalendar"),
            page = AnalyticsPage("HomeTab::CompanyCalendar"),
            properties = commonProperties + (properties ?: emptyMap())
        )
    }

    companion object {
        /**
         * Stays null until require is first called; only require assigns it.
         */
        var instance: CompanyCalendarCatalog? = null
            private set
    
        /**
         * Synchronizing on the companion keeps two threads from each building an instance on the
         * first call.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): CompanyCalendarCatalog = synchronized(this) {
            instance ?: CompanyCalendarCatalog(analytics).also { instance = it }
        }
    
    }
}
