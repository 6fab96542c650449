/*
 * Holds a parsed time-tracking review link's pay-period dates and optional shift id.
 */
package com.telmedor.foundation.deeplink

data class TimeTrackingReviewDeeplink(
    val payPeriodStart: String,
    val payPeriodEnd: String,
    val shiftId: String?,
)
