/*
 * Records three suggestion-indicator actions as analytics events through one shared tracker:
 * viewing the indicator, and accepting or dismissing a suggestion. Each method builds a property
 * map from the caller's suggestion type and screen name plus fixed descriptor values. It merges in
 * optional extra properties and hands the result to a page-view or tap method inherited from
 * AnalyticsTracker. The instance is created lazily under a lock by require and then reused.
 */
package com.telmedor.money.timetracking.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

@CodeCoverageTreatClassAsGenerated
class SuggestionsCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    companion object {
        /**
         * Null until the first require call; only require assigns it, so outside code can read it
         * but not replace it.
         */
        var instance: SuggestionsCatalog? = null
            private set

        /**
         * Returns the existing instance when there is one, so the analytics argument takes effect
         * only on the first call and is ignored afterwards.
         */
        fun require(
            analytics: IGustoAnalytics = GustoAnalytics.require()
        ): SuggestionsCatalog {
            // Locking on the companion makes the null check and the assignment one step, so
            // threads racing on the first call still share one instance.
            return synchronized(this) {
                instance ?: SuggestionsCatalog(analytics).also {
                    instance = it
                }
            }
        }
    }

    /* Page -- Page: SuggestionIndicator | Workflow: Suggestions */
    fun viewPageSuggestionIndicatorSuggestions(
        suggestion_type: String,
        screen_name: String,
        properties: Map<String, Any>? = null
    ) {
        // Map.plus lets the right-hand map win on duplicate keys, so an extra entry whose key
        // equals a fixed key replaces that fixed value; a null map adds nothing.
        val eventProperties = mapOf(
            AnalyticsProperty("suggestion_type").key to suggestion_type,
            AnalyticsProperty("screen_name").key to screen_name,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "SuggestionIndicator",
            AnalyticsProperty("workflow").key to "Suggestions",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The page name given here matches the location value in the map.
        pageViewEvent(
            AnalyticsPage("SuggestionIndicator"),
            eventProperties
        )
    }

    /* Button -- Page: SuggestionIndicator | Workflow: Suggestions */
    fun tapButtonAcceptSuggestionIndicatorSuggestions(
        suggestion_type: String,
        screen_name: String,
        properties: Map<String, Any>? = null
    ) {
        // Same fields as the page view except category Button, action Tap and identifier Accept;
        // extra properties merge under the same override rule.
        val eventProperties = mapOf(
            AnalyticsProperty("suggestion_type").key to suggestion_type,
            AnalyticsProperty("screen_name").key to screen_name,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SuggestionIndicator",
            AnalyticsProperty("workflow").key to "Suggestions",
            AnalyticsProperty("identifier").key to "Accept",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        // The tap name matches the identifier in the map, and the page matches the location.
        tapEvent(
            AnalyticsTap("Accept"),
            AnalyticsPage("SuggestionIndicator"),
            eventProperties
        )
    }

    /* Button -- Page: SuggestionIndicator | Workflow: Suggestions */
    fun tapButtonDismissSuggestionIndicatorSuggestions(
        suggestion_type: String,
        screen_name: String,
        properties: Map<String, Any>? = null
    ) {
        // Differs from the accept event only in the identifier Dismiss and the matching tap name
        // below.
        val eventProperties = mapOf(
            AnalyticsProperty("suggestion_type").key to suggestion_type,
            AnalyticsProperty("screen_name").key to screen_name,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "SuggestionIndicator",
            AnalyticsProperty("workflow").key to "Suggestions",
            AnalyticsProperty("identifier").key to "Dismiss",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet"
        ) + (properties ?: emptyMap())

        tapEvent(
            AnalyticsTap("Dismiss"),
            AnalyticsPage("SuggestionIndicator"),
            eventProperties
        )
    }

}
