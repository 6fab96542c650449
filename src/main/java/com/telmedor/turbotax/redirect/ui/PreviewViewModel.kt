/*
 * Fixed-state view model for the previews: viewState always holds the state given to the
 * constructor and loadTurboTaxInfo does nothing, so the screen's initial load and any retry leave
 * that state unchanged.
 */
package com.telmedor.turbotax.redirect.ui

import com.telmedor.turbotax.redirect.viewmodel.ITurboTaxInfoViewModel
import com.telmedor.turbotax.redirect.viewmodel.TurboTaxInfoViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PreviewViewModel(val state: TurboTaxInfoViewState) : ITurboTaxInfoViewModel {
    override val viewState: StateFlow<TurboTaxInfoViewState> = MutableStateFlow(state)
    override fun loadTurboTaxInfo() {
        // Do nothing
    }
}
