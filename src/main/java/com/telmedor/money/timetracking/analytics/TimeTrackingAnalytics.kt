/*
 * Sends time-tab usage events as legacy custom events through the injected analytics interface.
 * Each of the five public methods passes only its event constant to trackCustomEvent. As a result,
 * every event goes out with the default category, an empty property map and no error type.
 */
package com.telmedor.money.timetracking.analytics

import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.LegacyCustomEvent
import com.telmedor.money.timetracking.analytics.enums.TimeTrackingCategory
import com.telmedor.money.timetracking.analytics.enums.TimeTrackingEvent
import javax.inject.Inject

class TimeTrackingAnalytics @Inject constructor(
    private val analytics: IGustoAnalytics
){

    fun viewTimeTab() {
        trackCustomEvent(TimeTrackingEvent.VIEW_TIME_TAB)
    }

    fun hoursAdded() {
        trackCustomEvent(TimeTrackingEvent.ADD_HOURS)
    }

    fun hoursEdited() {
        trackCustomEvent(TimeTrackingEvent.EDIT_HOURS)
    }

    fun hoursDeleted() {
        trackCustomEvent(TimeTrackingEvent.DELETE_HOURS)
    }

    fun clockInOut() {
        trackCustomEvent(TimeTrackingEvent.CLOCK_IN_OUT)
    }

    /**
     * Optional arguments are normalised here: a null category becomes DEFAULT and null properties
     * become an empty map, while a null error type is passed through unchanged.
     */
    private fun trackCustomEvent(
        event: TimeTrackingEvent,
        category: TimeTrackingCategory? = null,
        properties: Map<String, Any>? = null,
        errorType: AnalyticsErrorType? = null
    ) {
        analytics.trackLegacyCustomEvent(
            LegacyCustomEvent(
                event = event,
                category = category ?: TimeTrackingCategory.DEFAULT,
                properties = properties.orEmpty(),
                eventErrorType = errorType,
            )
        )
    }

}
