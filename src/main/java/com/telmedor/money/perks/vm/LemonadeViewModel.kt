/*
 * Runs two use cases in viewModelScope, ignoring what their flows emit: collect() with no
 * arguments just drives each flow to completion, and the work is cancelled when the ViewModel is
 * cleared.
 */
package com.telmedor.money.perks.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.money.perks.domain.MarkLemonadePetViewedUseCase
import com.telmedor.money.perks.domain.MarkLemonadeRentersViewedUseCase

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LemonadeViewModel(
    private val lemonadePetViewedUseCase: MarkLemonadePetViewedUseCase,
    private val lemonadeRentersViewedUseCase: MarkLemonadeRentersViewedUseCase
) : ViewModel() {

    fun markLemonadePetViewed() {
        viewModelScope.launch {
            lemonadePetViewedUseCase().collect()
        }
    }

    fun markLemonadeRentersViewed() {
        viewModelScope.launch {
            lemonadeRentersViewedUseCase().collect()
        }
    }
}
