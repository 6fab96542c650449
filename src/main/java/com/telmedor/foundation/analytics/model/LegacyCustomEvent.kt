/*
 * Models the older custom event shape, which carries an event name and a category but no separate
 * action. The companion create builds one from plain strings, wrapping each name in a one-off
 * object and turning an optional page name into an AnalyticsPage.
 */
package com.telmedor.foundation.analytics.model

import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory
import com.telmedor.foundation.analytics.interfaces.AnalyticsCustomEvent

@Deprecated(
    message = "Replaced with MobileCustomEvent, which defines event & action separately " +
        "(previously Snowplow was using the event)"
)
public data class LegacyCustomEvent(
    val event: AnalyticsCustomEvent,
    val category: AnalyticsCategory,
    val page: AnalyticsPage? = null,
    val properties: Map<String, Any?> = emptyMap(),
    val eventErrorType: AnalyticsErrorType? = null
) {
    public companion object {
        public fun create(
            eventName: String,
            categoryName: String,
            pageName: String? = null,
            props: Map<String, Any?> = emptyMap(),
            errorType: AnalyticsErrorType? = null
        ): LegacyCustomEvent {
            // The event and category are anonymous objects compared by identity, so two results of
            // create with identical strings are not equal under the data class equals.
            return LegacyCustomEvent(
                event = object : AnalyticsCustomEvent {
                    override val eventName: String = eventName
                },
                category = object : AnalyticsCategory {
                    override val categoryName: String = categoryName
                },
                page = pageName?.let { AnalyticsPage(pageName) },
                properties = props,
                eventErrorType = errorType
            )
        }
    }
}
