package com.telmedor.foundation.analytics

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap

/**
 * A null properties argument becomes an empty map before the event is built, so tracked events
 * never carry null properties.
 */
open class AnalyticsTracker(val analytics: IGustoAnalytics) {
    /**
     * Every event from mobileCustomEvent gets this fixed name; callers set only category, action,
     * page and properties.
     */
    private val MOBILE_CUSTOM_EVENT = "MobileCustomEvent"

    /**
     * Log a <b>page view</b> event
     * @param page an [AnalyticsPage] enum value of the page
     * @param properties a map of arbitrary <k, v> pairs
     */
    fun pageViewEvent(page: AnalyticsPage, properties: Map<String, Any?>? = null) =
        analytics.trackMobilePageView(
            MobilePageView(page, properties.withoutNullValues()),
        )

    /**
     * Log a <b>user tap</b> event
     * @param tap an [AnalyticsTap] enum value of user tap event
     * @param page an [AnalyticsPage] where the user tap event is taken place
     * @param properties a map of arbitrary <k, v> pairs
     */
    fun tapEvent(tap: AnalyticsTap, page: AnalyticsPage, properties: Map<String, Any?>? = null) =
        analytics.trackMobileTap(
            MobileTap(tap, page, properties.withoutNullValues()),
        )

    /** Entries with a null value are left out, as is a null map. */
    private fun Map<String, Any?>?.withoutNullValues(): Map<String, Any> = buildMap {
        this@withoutNullValues?.forEach { (key, value) -> if (value != null) put(key, value) }
    }

    /**
     * Log a <b>custom mobile event</b>
     * @param category the category of the event
     * @param action the action of the event
     * @param page the page of the event
     * @param properties a map of arbitrary <k, v> pairs
     */
    fun mobileCustomEvent(
        category: String,
        action: String,
        page: String,
        properties: Map<String, Any?> = emptyMap(),
    ) {
        val event = MobileCustomEvent.create(MOBILE_CUSTOM_EVENT, category, action, page, properties)
        analytics.trackMobileCustomEvent(event)
    }
}
