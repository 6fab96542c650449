/*
 * Builds the disclosures view model by hand. create accepts a class only if
 * BankingProductDisclosuresViewModel can be assigned to it. It wires a repository over
 * GustoNetwork.require() and the IO dispatcher into the program details use case, then passes that
 * use case and the default dispatcher provider to the view model; any other class throws
 * IllegalArgumentException.
 */
package com.telmedor.money.banking.onboarding.common.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl

class BankingProductDisclosuresViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BankingProductDisclosuresViewModel::class.java)) {
            return BankingProductDisclosuresViewModel(
                DefaultDispatcherProvider,
                ConsumerBankingProgramDetailsUseCaseImpl(
                    ConsumerBankingProgramDetailsRepositoryImpl(
                        GustoNetwork.require(), DefaultDispatcherProvider.io()
                    )
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
