/*
 * Adds a page-view event to the catalog, using the tap methods' fixed property set with the page
 * name as location.
 */
package com.telmedor.manifest.analytics

import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty

fun MemberizedMemberNavigationCatalog.viewPageNavigation(
    pageName: String,
    properties: Map<String, Any>? = null
) {
    // Caller properties are merged last, so a duplicate key such as "version" overrides the
    // default value.
    val eventProperties: Map<String, Any> = mapOf(
        AnalyticsProperty("category").key to "Page",
        AnalyticsProperty("action").key to "View",
        AnalyticsProperty("location").key to pageName,
        AnalyticsProperty("workflow").key to "Navigation",
        AnalyticsProperty("identifier").key to "Page",
        AnalyticsProperty("version").key to "1",
        AnalyticsProperty("product").key to "Wallet"
    ) + (properties ?: emptyMap())

    pageViewEvent(
        page = AnalyticsPage(pageName),
        properties = eventProperties
    )
}
