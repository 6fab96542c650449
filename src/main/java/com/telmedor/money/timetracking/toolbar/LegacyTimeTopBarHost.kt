/*
 * Implements the top bar host with the fragment header shown, reducing the clock state to one
 * header flag for an optional callback and ignoring visibility.
 */
package com.telmedor.money.timetracking.toolbar

internal class LegacyTimeTopBarHost(
    private val onHeaderStateChanged: ((Boolean) -> Unit)? = null,
) : TimeTopBarHost {
    override val showFragmentHeader: Boolean = true

    override fun onClockStateChanged(clockedIn: Boolean, onBreak: Boolean, clockingAvailable: Boolean) {
        // True only when clocked in, off break and clocking is available, so (true, true, true)
        // gives false; with no callback nothing happens.
        onHeaderStateChanged?.invoke(clockedIn && !onBreak && clockingAvailable)
    }

    override fun setVisible(visible: Boolean) {
        // Visibility is not controlled by this host.
    }
}
