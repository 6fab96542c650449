/*
 * Builds the transfer screen's ViewModel by hand. Analytics, the network service and a repository
 * are all set up for the given BankingService type. The ViewModel then receives that one
 * repository both directly and inside the balance-polling use case.
 */
package com.telmedor.android.banking.transfer.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.transfer.analytics.DepositCatalog
import com.telmedor.android.banking.transfer.model.GustoTransferAnalytics
import com.telmedor.android.banking.transfer.model.NetworkTransferRepository
import com.telmedor.android.banking.transfer.useCase.ExternalAccountBalancePollingUseCaseImpl
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork

class GustoTransferViewModelFactory(
    private val context: Context,
    private val serviceType: BankingService
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, but the isAssignableFrom test below makes sure only a
     * GustoTransferViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ViewModel only receives the application context so it never holds on to an activity.
        val appContext = context.applicationContext as Application
        // These shared dependencies are resolved before the class check, so their require calls
        // run even for a class that is then rejected.
        val analytics = GustoTransferAnalytics(serviceType, GustoAnalytics.requireLegacy())
        val networkService = GustoNetwork.require()
        val repository = NetworkTransferRepository(serviceType, networkService, DefaultDispatcherProvider)

        // isAssignableFrom also accepts requests for a supertype, such as ViewModel itself.
        return if (modelClass.isAssignableFrom(GustoTransferViewModel::class.java)) {
            val depositCatalog = DepositCatalog.require()
            val externalAccountBalancePollingUseCase = ExternalAccountBalancePollingUseCaseImpl(repository)
            GustoTransferViewModel(appContext, analytics, depositCatalog, repository, DefaultDispatcherProvider, externalAccountBalancePollingUseCase) as T
        } else {
            // Any other requested class ends creation with this exception.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
