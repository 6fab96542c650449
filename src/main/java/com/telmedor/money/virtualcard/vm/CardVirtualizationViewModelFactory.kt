/*
 * Builds CardVirtualizationViewModel for ViewModelProvider, wiring in a network-backed repository
 * and the default dispatcher provider.
 */
package com.telmedor.money.virtualcard.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.virtualcard.model.NetworkCardVirtualizationRepository

class CardVirtualizationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts requests for a supertype of the view model, and the
            // cast to T is unchecked.
            modelClass.isAssignableFrom(CardVirtualizationViewModel::class.java) -> {
                @Suppress("UNCHECKED_CAST")
                /* ktlint-disable max-line-length */
                CardVirtualizationViewModel(NetworkCardVirtualizationRepository(GustoNetwork.require(), DefaultDispatcherProvider), DefaultDispatcherProvider) as T
                /* ktlint-enable max-line-length */
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
