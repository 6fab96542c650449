package com.telmedor.money.timetracking.domain.models

import java.util.Date

/**
 * UI representation of daily work breakdown.
 * @param date Date of the work day
 * @param shifts List of shifts
 * @param missingBreak Flag indicating if any shift is marked as missing break
 * @param totalMinutesWorked Total minutes worked
 * @param breakSummary Summary of break durations
 * @param unlinkedScheduleShifts Scheduled shifts not linked to time cards
 * @param canAddHours Whether user can add hours or not. Default is true.
 * @param canClockIn Whether user can clock in or not. Default is true.
 * @param missedShiftRows Rows for missed shifts
 */
data class DailyWorkBreakdownUI(
    val date: Date,
    val shifts: List<ShiftSummaryItem> = emptyList(),
    val missingBreak: Boolean = false,
    val totalMinutesWorked: Duration? = null,
    val breakSummary: BreakSummary? = null,
    val unlinkedScheduleShifts: List<UnlinkedScheduleShiftUI> = emptyList(),
    val canAddHours: Boolean = true,
    val canClockIn: Boolean = true,
    val missedShiftRows: List<ShiftRowItem.MissedShift> = emptyList()
)
