/*
 * Names the three states a scheduled shift can be in: not started, underway or finished.
 */
package com.telmedor.money.timetracking.domain.models

enum class ScheduleShiftState {
    FUTURE,
    IN_PROGRESS,
    COMPLETED
}
