/*
 * Builds a SavingsOverviewViewModel for one account, wiring network-backed repositories, use
 * cases, analytics, a surface delegate and the screen's pixel density into it. No dependency is
 * shared between view models made by this factory.
 */
package com.telmedor.money.savings.overview.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.SavingsTransactionsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.domain.usecase.SavingsOverviewUseCaseImpl
import com.telmedor.money.savings.overview.model.NetworkSavingsOverviewRepository

/**
 * Only the Application is kept from the context, and the cast throws ClassCastException if
 * applicationContext is not an Application. The accountId is passed unchanged into each created
 * view model.
 */
class SavingsOverviewViewModelFactory(
  private val accountId: String,
  context: Context
) : ViewModelProvider.Factory {
  // Retain application to avoid leaking Activity/Context
  val app: Application = context.applicationContext as Application

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom passes when the requested class is SavingsOverviewViewModel or one of its
    // supertypes, such as ViewModel itself. Any other class, for example an unrelated view model,
    // throws.
    if (!modelClass.isAssignableFrom(SavingsOverviewViewModel::class.java)) {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
    // Every dependency is built fresh on each call, including two distinct
    // NetworkSavingsOverviewRepository instances: one passed as savingsRepo and one inside the
    // overview use case. Density comes from the application resources, for example 2.0 on a 320
    // dpi screen.
    return SavingsOverviewViewModel(
      savingsRepo =
        NetworkSavingsOverviewRepository(
          apolloService = GustoNetwork.require(),
          dispatchers = DefaultDispatcherProvider
        ),
      dispatchers = DefaultDispatcherProvider,
      accountId = accountId,
      transactionsUseCase = SavingsTransactionsUseCaseImpl(
        repo = SavingsTransactionsRepositoryImpl(
          apolloService = GustoNetwork.require(),
        ),
      ),
      accountsUseCase = ConsumerBankingAccountsUseCaseImpl(
        repo = ConsumerBankingAccountsRepositoryImpl(GustoNetwork.require()),
      ),
      savingsOverviewUseCase = SavingsOverviewUseCaseImpl(
        repo = NetworkSavingsOverviewRepository(
          apolloService = GustoNetwork.require(),
          dispatchers = DefaultDispatcherProvider
        ),
      ),
      displayMetricsDensity = app.resources.displayMetrics.density,
      analytics = SavingsAnalytics(legacyAnalytics = GustoAnalytics.requireLegacy()),
      lifeAfterGusto = lifeAfterGustoSurfaceDelegate(),
    ) as T
  }
}
