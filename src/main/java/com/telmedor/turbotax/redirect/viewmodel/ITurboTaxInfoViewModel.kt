/*
 * Contract exposing an observable TurboTax info state and a trigger that loads it.
 */
package com.telmedor.turbotax.redirect.viewmodel

import kotlinx.coroutines.flow.StateFlow

interface ITurboTaxInfoViewModel {
    val viewState: StateFlow<TurboTaxInfoViewState>
    fun loadTurboTaxInfo()
}
