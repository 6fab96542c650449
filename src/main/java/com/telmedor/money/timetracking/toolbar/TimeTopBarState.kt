/*
 * Holds top bar flags, starting visible, clocked out and clocking available.
 */
package com.telmedor.money.timetracking.toolbar

internal data class TimeTopBarState(
    val isVisible: Boolean = true,
    val isClockedIn: Boolean = false,
    val isOnBreak: Boolean = false,
    val isClockingAvailable: Boolean = true,
) {
    /**
     * True only when clocked in, off break and clocking is available.
     */
    val isInverse: Boolean get() = isClockedIn && !isOnBreak && isClockingAvailable
}
