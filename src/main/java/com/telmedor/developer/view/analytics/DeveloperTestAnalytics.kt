/*
 * Builds and sends three developer-options analytics events (a button tap, a page view and a
 * custom event), each carrying fixed descriptive properties plus one caller-supplied string. Each
 * method assembles its own map and passes it to a different AnalyticsTracker dispatch method,
 * while the companion keeps one shared instance that callers get through require.
 */
package com.telmedor.developer.view.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * The private constructor leaves require as the only way to create an instance.
 */
class DeveloperTestAnalytics private constructor(
    analytics: IGustoAnalytics
): AnalyticsTracker(analytics) {

    fun tapButtonTestButtonAnalyticsTestDevOptions(testCustomStringAttribute: String, properties: Map<String, Any>? = null) {
        // Caller properties are added last with plus, so an entry whose key matches a built key
        // replaces its value; a null map adds nothing.
        val eventProperties = mapOf(
            AnalyticsProperty("testCustomStringAttribute").key to testCustomStringAttribute,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AnalyticsTest",
            AnalyticsProperty("workflow").key to "DevOptions",
            AnalyticsProperty("identifier").key to "TestButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
            .plus(properties ?: emptyMap())
        tapEvent(
            AnalyticsTap("TestButton"),
            AnalyticsPage("AnalyticsTest"),
            eventProperties
        )
    }

    /**
     * Uses the tap event's property layout with Page/View and the TestPageView identifier, but
     * passes no tap target.
     */
    fun viewPageTestPageViewAnalyticsTestDevOptions(testCustomStringAttribute: String, properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("testCustomStringAttribute").key to testCustomStringAttribute,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "AnalyticsTest",
            AnalyticsProperty("workflow").key to "DevOptions",
            AnalyticsProperty("identifier").key to "TestPageView",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
            .plus(properties ?: emptyMap())
        pageViewEvent(
            AnalyticsPage("AnalyticsTest"),
            eventProperties
        )
    }

    fun customEventTestCustomEventAnalyticsTestDevOptions(testCustomStringAttribute: String, properties: Map<String, Any>? = null) {
        val eventProperties = mapOf(
            AnalyticsProperty("testCustomStringAttribute").key to testCustomStringAttribute,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "AnalyticsTest",
            AnalyticsProperty("workflow").key to "DevOptions",
            AnalyticsProperty("identifier").key to "TestCustomEvent",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet")
            .plus(properties ?: emptyMap())
        // The category, action and location passed here repeat values already in the map.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "AnalyticsTest",
            eventProperties
        )
    }

    companion object {
        var instance: DeveloperTestAnalytics? = null
            private set

        /**
         * The default argument is evaluated on every call but is used only when no instance exists
         * yet; later calls return the first instance and ignore it.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): DeveloperTestAnalytics {
            // Locking on the companion keeps two threads from each creating and storing an
            // instance.
            return synchronized(this) {
                instance ?: DeveloperTestAnalytics(analytics).also {
                    instance = it
                }
            }
        }
    }
}
