/*
 * Models a custom event as separate event, category and action names, plus an optional page,
 * free-form properties and an optional error type. The companion create builds one from plain
 * strings, so callers need not implement the three name interfaces themselves.
 */
package com.telmedor.foundation.analytics.model

import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.interfaces.AnalyticsAction
import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory
import com.telmedor.foundation.analytics.interfaces.AnalyticsCustomEvent

/**
 * An event to be tracked
 */
public data class MobileCustomEvent(
    val event: AnalyticsCustomEvent,
    val category: AnalyticsCategory,
    val action: AnalyticsAction,
    val page: AnalyticsPage? = null,
    val properties: Map<String, Any?> = emptyMap(),
    val eventErrorType: AnalyticsErrorType? = null
) {
    public companion object {
        /**
         * Example: create("Open", "Settings", "Tap") gives a null page, empty properties and a
         * null error type; adding pageName = "Home" sets page to AnalyticsPage("Home").
         */
        public fun create(
            eventName: String,
            categoryName: String,
            actionName: String,
            pageName: String? = null,
            props: Map<String, Any?> = emptyMap(),
            errorType: AnalyticsErrorType? = null
        ): MobileCustomEvent {
            // As in LegacyCustomEvent, the three names sit in anonymous objects compared by
            // identity, so equal inputs still give unequal events.
            return MobileCustomEvent(
                event = object : AnalyticsCustomEvent {
                    override val eventName: String = eventName
                },
                category = object : AnalyticsCategory {
                    override val categoryName: String = categoryName
                },
                action = object : AnalyticsAction {
                    // Captures the actionName argument, which is the field LegacyCustomEvent
                    // lacks.
                    override val actionName: String = actionName
                },
                page = pageName?.let { AnalyticsPage(pageName) },
                properties = props,
                eventErrorType = errorType
            )
        }
    }
}
