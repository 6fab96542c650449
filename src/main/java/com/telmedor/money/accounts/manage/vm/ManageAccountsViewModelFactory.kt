/*
 * Builds ManageAccountsViewModel for ViewModelProvider, creating a network accounts repository and
 * a link use case on each call, both drawing on GustoNetwork.require(), with
 * DefaultDispatcherProvider passed to the repository and the view model.
 */
package com.telmedor.money.accounts.manage.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.accounts.manage.model.NetworkManageAccountsRepository
import com.telmedor.money.banking.data.NetworkPlaidLinkRepository
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCaseImpl

class ManageAccountsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ManageAccountsViewModel::class.java)) {
            ManageAccountsViewModel(
                NetworkManageAccountsRepository(
                    GustoNetwork.require(),
                    DefaultDispatcherProvider
                ),
                DefaultDispatcherProvider,
                PlaidLinkUseCaseImpl(NetworkPlaidLinkRepository(GustoNetwork.require()))
            )
        } else {
            // Every other class fails here instead of returning null.
            throw IllegalArgumentException("Unknown ViewModel class")
        } as T
}
