/*
 * Carries end and start dates as unparsed strings; positional construction takes endDate first.
 */
package com.telmedor.money.data.service.type

data class TimeTrackingDateRange(val endDate: String, val startDate: String)
