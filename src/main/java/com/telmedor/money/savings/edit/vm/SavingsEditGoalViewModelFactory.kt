/*
 * Builds a SavingsEditGoalViewModel by constructing each of its dependencies by hand when the
 * ViewModelProvider asks for one. Every call to create makes fresh repository, analytics and
 * broadcaster objects. The network repositories share the service returned by
 * GustoNetwork.require() and the DefaultDispatcherProvider. The Context given to the factory is
 * used by the file downloader and the wallet broadcaster. A request for any class that does not
 * pass the type check throws instead of returning a ViewModel.
 */
package com.telmedor.money.savings.edit.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.banking.terms.data.BankingDocumentRepository
import com.telmedor.android.banking.terms.data.NetworkBankingDocumentRepository
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.edit.model.NetworkSavingsEditRepository
import com.telmedor.money.savings.edit.model.SavingsEditRepository
import com.telmedor.money.savings.overview.model.NetworkSavingsRepository
import com.telmedor.money.savings.overview.model.SavingsRepository

/**
 * Factory to create SavingsEditGoalViewModel
 */
class SavingsEditGoalViewModelFactory(private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is SavingsEditGoalViewModel or one of its
        // supertypes, such as ViewModel itself. That is why the unchecked cast to T below cannot
        // fail.
        if (modelClass.isAssignableFrom(SavingsEditGoalViewModel::class.java)) {
            val repository: SavingsRepository = NetworkSavingsRepository(
                apolloService = GustoNetwork.require(),
                dispatchers = DefaultDispatcherProvider
            )
            val savingsEditRepository: SavingsEditRepository = NetworkSavingsEditRepository(
                apolloService = GustoNetwork.require(),
                dispatchers = DefaultDispatcherProvider
            )
            // This is the only repository that needs the Context, which it uses through
            // NetworkFileDownloader.
            val bankingDocumentRepository: BankingDocumentRepository =
                NetworkBankingDocumentRepository(
                    fileDownloader = NetworkFileDownloader(context),
                    apolloService = GustoNetwork.require(),
                    dispatchers = DefaultDispatcherProvider
                )
            val savingsAnalytics: SavingsAnalytics =
                SavingsAnalytics(
                    legacyAnalytics = GustoAnalytics.requireLegacy()
                )
            val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
            val walletActionBroadcaster: WalletActionBroadcaster = WalletActionBroadcasterImpl(context)
            // The arguments are passed by position, so they must stay in the same order as the
            // constructor's parameters.
            return SavingsEditGoalViewModel(
                repository,
                savingsEditRepository,
                bankingDocumentRepository,
                savingsAnalytics,
                dispatcherProvider,
                walletActionBroadcaster,
            ) as T
        }

        // Reached for any modelClass that fails the check above, such as a different ViewModel
        // subclass.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
