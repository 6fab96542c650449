package com.telmedor.foundation.analytics.trackers

import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap

/**
 * Represents an event tracking system that can capture and process various types of analytics events.
 * Implementations of this interface should handle the tracking of user interactions, page views,
 * custom events and user identification.
 */
interface EventTracker {
    /**
     * This is the MobilePageView model event.
     *
     * When passing other events to a custom Tracker where additional properties are used beyond
     * what is provided in the actual event, translate those properties back to into [additionalProps].
     *
     * See specific implementations for more details.
     *
     * @param additionalProps Additional properties are provided so that events, sent to a custom Tracker,
     * can handle other properties as the custom Tracker requires.
     *
     * Note: Certain properties are set by default.
     *
     * For Snowplow (which is the current custom tracker):
     * [CommonAnalyticsProperty.PAGE_NAME], [CommonAnalyticsProperty.TAP_EVENT], [CommonAnalyticsProperty.ERROR_TYPE]
     *
     * are set to values from the passed in event ([MobileTap] or [MobileCustomEvent]),
     * and are replaced by any value set for those properties in the event's properties or in [additionalProps].
     */
    fun pageViewEvent(event: MobilePageView, additionalProps: Map<String, Any> = emptyMap())

    /**
     * This is the MobileTap model event.
     *
     * When passing other events to a custom Tracker where additional properties are used beyond
     * what is provided in the actual event, translate those properties back to into [additionalProps].
     *
     * See specific implementations for more details.
     *
     * @param additionalProps Additional properties are provided so that events, sent to a custom Tracker,
     * can handle other properties as the custom Tracker requires.
     *
     * Note: Certain properties are set by default.
     *
     * For Snowplow (which is the current custom tracker):
     * [CommonAnalyticsProperty.PAGE_NAME], [CommonAnalyticsProperty.TAP_EVENT], [CommonAnalyticsProperty.ERROR_TYPE]
     *
     * are set to values from the passed in event ([MobileTap] or [MobileCustomEvent]),
     * and are replaced by any value set for those properties in the event's properties or in [additionalProps].
     */
    fun tapEvent(event: MobileTap, additionalProps: Map<String, Any> = emptyMap())

    /**
     * This is the MobileCustomEvent model event.
     *
     * When passing other events to a custom Tracker where additional properties are used beyond
     * what is provided in the actual event, translate those properties back to into [additionalProps].
     *
     * See specific implementations for more details.
     *
     * @param additionalProps Additional properties are provided so that events, sent to a custom Tracker,
     * can handle other properties as the custom Tracker requires.
     *
     * Note: Certain properties are set by default.
     *
     * For Snowplow (which is the current custom tracker):
     * [CommonAnalyticsProperty.PAGE_NAME], [CommonAnalyticsProperty.TAP_EVENT], [CommonAnalyticsProperty.ERROR_TYPE]
     *
     * are set to values from the passed in event ([MobileTap] or [MobileCustomEvent]),
     * and are replaced by any value set for those properties in the event's properties or in [additionalProps].
     */
    fun customEvent(event: MobileCustomEvent, additionalProps: Map<String, Any> = emptyMap())

    /**
     * The current session id, if any.
     */
    fun sessionId(): String?

    /**
     * Call when/if the user id changes.
     */
    fun userId(id: String?)
}
