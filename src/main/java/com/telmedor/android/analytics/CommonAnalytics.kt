/*
 * Sends analytics for the Wallet filter-selection page through the AnalyticsTracker base. There is
 * one page-view event and two tap events. Each method builds a fixed property map of category,
 * action, location, workflow, identifier, version and product. It then merges the caller's
 * properties on top and passes the result to pageViewEvent or tapEvent. The page and tap names
 * match the location and identifier values. The methods share no state beyond the analytics
 * instance handed to the base class, and they can be called in any order.
 */
package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

class CommonAnalytics(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {
    fun viewPageFilterSelectionPageFilterSelection(properties: Map<String, Any>? = null) {
        val filterSelectionPageProperties = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "FilterSelectionPage",
            AnalyticsProperty("workflow").key to "FilterSelection",
            AnalyticsProperty("identifier").key to "",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        // Map.plus gives precedence to the right-hand map, so a caller entry with the same key as
        // a default replaces it; for example, version "2" would override "1". A null argument adds
        // nothing.
        val currentAnalyticsProperties = filterSelectionPageProperties.plus(properties.orEmpty())
        pageViewEvent(AnalyticsPage("FilterSelectionPage"), currentAnalyticsProperties)
    }

    fun tapListFilterOptionFilterSelectionPageFilterSelection(properties: Map<String, Any>? = null) {
        val filterSelectionPageFilterOptionProperties = mapOf(
            AnalyticsProperty("category").key to "List",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "FilterSelectionPage",
            AnalyticsProperty("workflow").key to "FilterSelection",
            AnalyticsProperty("identifier").key to "FilterOption",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val currentAnalyticsProperties = filterSelectionPageFilterOptionProperties.plus(properties.orEmpty())
        // The tap name "FilterOption" and page "FilterSelectionPage" repeat the identifier and
        // location values in the map.
        tapEvent(AnalyticsTap("FilterOption"), AnalyticsPage("FilterSelectionPage"), currentAnalyticsProperties)
    }

    /**
     * Same pattern as the filter-option tap, differing only in the category "Button" and the
     * identifier and tap name "Apply".
     */
    fun tapButtonApplyFilterSelectionPageFilterSelection(properties: Map<String, Any>? = null) {
        val filterSelectionPageApplyProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "FilterSelectionPage",
            AnalyticsProperty("workflow").key to "FilterSelection",
            AnalyticsProperty("identifier").key to "Apply",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )
        val currentAnalyticsProperties = filterSelectionPageApplyProperties.plus(properties.orEmpty())
        tapEvent(AnalyticsTap("Apply"), AnalyticsPage("FilterSelectionPage"), currentAnalyticsProperties)
    }
}
