/*
 * Creates GustoScaffoldViewModel with initial states given to the factory. Any unrelated requested
 * class throws IllegalArgumentException. The states only seed a newly created instance, not an
 * existing one.
 */
package com.telmedor.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GustoScaffoldViewModelFactory(
    private val toolbarState: GustoToolbarState? = null,
    private val bottomDrawerState: GustoBottomDrawerState? = null,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also passes when modelClass is a supertype, such as ViewModel itself, and the cast
        // then still holds.
        if (modelClass.isAssignableFrom(GustoScaffoldViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GustoScaffoldViewModel(toolbarState, bottomDrawerState) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
