/*
 * Builds GlicRxViewModel with a repository wired to the shared network client and default
 * dispatchers; any other requested class gets IllegalArgumentException.
 */
package com.telmedor.money.perks.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.perks.model.GlicRxRepositoryImpl

class GlicRxViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a request for a supertype, such as ViewModel itself.
            modelClass.isAssignableFrom(GlicRxViewModel::class.java) -> {
                // If GustoNetwork.require() returns something other than an ApolloService, this
                // cast throws ClassCastException.
                GlicRxViewModel(
                    repo = GlicRxRepositoryImpl(
                        GustoNetwork.require() as ApolloService,
                        DefaultDispatcherProvider,
                    ),
                    dispatchers = DefaultDispatcherProvider,
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
