/*
 * Category label attached to time-tracking events; DEFAULT is its only value.
 */
package com.telmedor.money.timetracking.analytics.enums

import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory

enum class TimeTrackingCategory(
    override val categoryName: String
): AnalyticsCategory {
    DEFAULT("TimeTrackingEvent");
}
