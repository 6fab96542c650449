package com.telmedor.money.timetracking.domain.models

/**
 * Two one-off clock-in outcomes: a general error, or a failed shift link.
 */
sealed interface ClockInToastEvent {
    data object Error : ClockInToastEvent
    data object ShiftLinkFailed : ClockInToastEvent
}
