/*
 * Lists the three submission states a clocking event can be in.
 */
package com.telmedor.money.timetracking.domain.enums

enum class ClockingEventSubmissionStatus {
    PENDING,
    CLOCK_IN_SUBMITTED,
    CLOCK_OUT_SUBMITTED
}
