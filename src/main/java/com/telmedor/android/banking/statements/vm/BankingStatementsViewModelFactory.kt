/*
 * Builds BankingStatementsViewModel for ViewModelProvider, wiring analytics tagged with the given
 * BankingService and a network statements repository. The repository gets a file downloader made
 * from the passed context and the shared network service cast to ApolloService. Both the
 * repository and the view model use DefaultDispatcherProvider.
 */
package com.telmedor.android.banking.statements.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.analytics.BankingStatementsAnalytics
import com.telmedor.android.banking.statements.data.NetworkBankingStatementsRepository
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork

class BankingStatementsViewModelFactory(
  private val context: Context,
  private val serviceType: BankingService,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Only class tokens that BankingStatementsViewModel can be assigned to are accepted, so any
    // other request fails here instead of getting the wrong type.
    if (!modelClass.isAssignableFrom(BankingStatementsViewModel::class.java)) {
      throw IllegalArgumentException("Unknown ViewModel class")
    }

    // The cast to T is unchecked, but the check above limits T to supertypes of
    // BankingStatementsViewModel, so it holds.
    @Suppress("UNCHECKED_CAST")
    return BankingStatementsViewModel(
      app = context.applicationContext as Application,
      analytics = BankingStatementsAnalytics(serviceType, GustoAnalytics.requireLegacy()),
      repo =
          NetworkBankingStatementsRepository(
              fileDownloader = NetworkFileDownloader(context),
              apolloService = GustoNetwork.require() as ApolloService,
              dispatchers = DefaultDispatcherProvider,
          ),
      dispatchers = DefaultDispatcherProvider
    ) as T
  }
}
