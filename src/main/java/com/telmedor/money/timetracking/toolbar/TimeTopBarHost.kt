package com.telmedor.money.timetracking.toolbar

/**
 * Host of the time tracking top bar: receives the clock state and controls the bar's visibility.
 */
interface TimeTopBarHost {
    /**
     * Tells the fragment whether to draw its own header.
     */
    val showFragmentHeader: Boolean

    fun onClockStateChanged(clockedIn: Boolean, onBreak: Boolean, clockingAvailable: Boolean)

    fun setVisible(visible: Boolean)
}
