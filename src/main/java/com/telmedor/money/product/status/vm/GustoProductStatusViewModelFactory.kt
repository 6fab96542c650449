/*
 * Builds the status view model by wiring the Apollo network into a repository, then a use case,
 * then the view model.
 */
package com.telmedor.money.product.status.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.product.status.domain.GustoProductStatusUseCaseImpl
import com.telmedor.money.product.status.model.GustoProductStatusRepositoryImpl

class GustoProductStatusViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast back to T cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when ViewModel itself is requested, because it is a supertype.
        return if (modelClass.isAssignableFrom(GustoProductStatusViewModel::class.java)) {
            GustoProductStatusViewModel(
                useCase = GustoProductStatusUseCaseImpl(
                    repo = GustoProductStatusRepositoryImpl(GustoNetwork.require() as ApolloService),
                    dispatchers = DefaultDispatcherProvider
                ),
                dispatchers = DefaultDispatcherProvider
            ) as T
        } else {
            // Any other requested class is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
