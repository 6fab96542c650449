/*
 * Records tap analytics for the MyScheduleCard button on two screens, each method passing tapEvent
 * a tap name, a page name and a fixed property map tagged with the Scheduling workflow and Wallet
 * product. Caller properties are appended with map plus, so a caller key matching a fixed key
 * replaces the fixed value. Instances come only from the companion's require, which keeps one
 * shared catalog.
 */
package com.telmedor.scheduling.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The private constructor leaves require as the only way to build a catalog, so every caller
 * shares the first one created.
 */
@CodeCoverageTreatClassAsGenerated
class SchedulingCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    /**
     * ## Tap Button MyScheduleCard (HomeTab::MyScheduleCard)
     * This tap event sends information such as category, action, and location
     */
    fun tapButtonMyScheduleCardHomeTabMyScheduleCardScheduling(
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap(tapName = "MyScheduleCard"),
        page = AnalyticsPage(pageName = "HomeTab::MyScheduleCard"),
        properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "HomeTab::MyScheduleCard",
            AnalyticsProperty("workflow").key to "Scheduling",
            AnalyticsProperty("identifier").key to "MyScheduleCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
    )

    /**
     * ## Tap Button MyScheduleCard (TimeTab::MyScheduleCard)
     * This tap event sends information such as category, action, and location
     */
    fun tapButtonMyScheduleCardTimeTabMyScheduleCardScheduling(
        properties: Map<String, Any>? = null
    ) = tapEvent(
        tap = AnalyticsTap(tapName = "MyScheduleCard"),
        page = AnalyticsPage(pageName = "TimeTab::MyScheduleCard"),
        properties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "TimeTab::MyScheduleCard",
            AnalyticsProperty("workflow").key to "Scheduling",
            AnalyticsProperty("identifier").key to "MyScheduleCard",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
    )

    companion object {
        // Stays null until the first require call, and only require can assign it.
        var instance: SchedulingCatalog? = null
            private set

        // The default argument is evaluated on every call, even when a catalog already exists, and
        // any analytics passed after the first call is ignored.
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): SchedulingCatalog =
            synchronized(SchedulingCatalog) {
                instance ?: SchedulingCatalog(analytics).also { instance = it }
            }
    }
}
