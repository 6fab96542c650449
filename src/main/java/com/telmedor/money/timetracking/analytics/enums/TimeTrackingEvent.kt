/*
 * Time-tracking custom events, each pairing a constant with the eventName string that
 * AnalyticsCustomEvent requires.
 */
package com.telmedor.money.timetracking.analytics.enums

import com.telmedor.foundation.analytics.interfaces.AnalyticsCustomEvent

enum class TimeTrackingEvent(
    override val eventName: String
): AnalyticsCustomEvent {

    VIEW_TIME_TAB("TimeTabView"),
    ADD_HOURS("AddHours"),
    EDIT_HOURS("EditHours"),
    DELETE_HOURS("DeleteHours"),
    CLOCK_IN_OUT("ClockInOut");

}
