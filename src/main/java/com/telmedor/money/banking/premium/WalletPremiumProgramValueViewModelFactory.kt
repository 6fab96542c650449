/*
 * Builds WalletPremiumProgramValueViewModel for ViewModelProvider by wiring its use cases by hand
 * to the shared network service. One ConsumerBankingProgramDetailsRepositoryImpl, running on the
 * IO dispatcher, is handed both to the program-details use case and to the premium-offering use
 * case.
 */
package com.telmedor.money.banking.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.RoundUpSavingsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.RoundUpSavingsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCaseImpl

class WalletPremiumProgramValueViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of the view model class, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(WalletPremiumProgramValueViewModel::class.java)) {
            // The cast throws ClassCastException if the registered network is not an
            // ApolloService.
            val network = GustoNetwork.require() as ApolloService
            val useCase = ConsumerBankingProgramDetailsRepositoryImpl(network, DefaultDispatcherProvider.io())
            @Suppress("UNCHECKED_CAST")
            return WalletPremiumProgramValueViewModel(
                DefaultDispatcherProvider,
                bankingProgramDetailsUseCase = ConsumerBankingProgramDetailsUseCaseImpl(useCase),
                roundUpSavingsUseCase = RoundUpSavingsUseCaseImpl(RoundUpSavingsRepositoryImpl(network)),
                getPremium = GetPremiumCustomerOfferingUseCaseImpl(useCase),
            ) as T
        }
        // Any other requested class is rejected, so this factory serves only this view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
