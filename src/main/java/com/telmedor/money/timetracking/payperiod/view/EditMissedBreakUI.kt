/*
 * Holds the values one missed-break edit screen shows: plain strings for date, tracker id and
 * time, the break type, and four flags; the data class provides value equality and copy.
 */
package com.telmedor.money.timetracking.payperiod.view

import com.telmedor.money.timetracking.domain.enums.BreakType

data class EditMissedBreakUI(val date: String,
                             val trackerId: String,
                             val breakType: BreakType,
                             val timeText: String,
                             val voluntarilySkipped: Boolean,
                             val acknowledgedByReviewer: Boolean,
                             val acknowledgedByTracker: Boolean,
                             val hasMultipleRestBreaks: Boolean)
