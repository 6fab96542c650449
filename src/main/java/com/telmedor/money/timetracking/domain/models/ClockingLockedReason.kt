package com.telmedor.money.timetracking.domain.models

/**
 * Represents the reason why clocking is locked.
 */
sealed interface ClockingLockedReason {

    /**
     * Carries the EditBlock that explains the lock.
     */
    data class PayPeriodLocked(val lockedReason: EditBlock) : ClockingLockedReason

    data object PayPeriodLockedUnknown : ClockingLockedReason

    data object ClockingUnavailable : ClockingLockedReason
}
