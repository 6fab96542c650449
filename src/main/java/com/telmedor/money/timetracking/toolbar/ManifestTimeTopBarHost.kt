/*
 * Implements the top bar host by forwarding clock state and visibility to a shared view model,
 * with the fragment header hidden.
 */
package com.telmedor.money.timetracking.toolbar

internal class ManifestTimeTopBarHost(
    private val viewModel: TimeTopBarHostViewModel,
) : TimeTopBarHost {
    override val showFragmentHeader: Boolean = false

    override fun onClockStateChanged(clockedIn: Boolean, onBreak: Boolean, clockingAvailable: Boolean) {
        viewModel.update(clockedIn, onBreak, clockingAvailable)
    }

    override fun setVisible(visible: Boolean) {
        viewModel.setVisible(visible)
    }
}
