/*
 * Builds the DirectDepositViewModel for ViewModelProvider, wiring the default dispatcher provider
 * and one network instance into two separate DirectDepositRepositoryImpl objects, one behind each
 * use case. Any other requested class is rejected.
 */
package com.telmedor.money.banking.directDeposit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.DirectDepositRepositoryImpl
import com.telmedor.money.banking.domain.useCase.DirectDepositUseCaseImpl
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCaseImpl

class DirectDepositViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DirectDepositViewModel::class.java)) {
            // The cast throws ClassCastException if the required network is not an ApolloService,
            // and both repositories share this instance.
            val network = GustoNetwork.require() as ApolloService
            return DirectDepositViewModel(
                dispatchers = DefaultDispatcherProvider,
                directDepositUseCase =
                    DirectDepositUseCaseImpl(
                        DirectDepositRepositoryImpl(network),
                    ),
                sendFullPaycheckToAccount =
                    SendFullPaycheckToAccountUseCaseImpl(
                        repo = DirectDepositRepositoryImpl(network),
                    ),
            ) as T
        }
        // Reached when the requested class is not DirectDepositViewModel or one of its supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
