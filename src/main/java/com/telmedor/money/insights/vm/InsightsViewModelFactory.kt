/*
 * Builds InsightsViewModel by hand, wiring a repository over the network client and the default
 * dispatchers into a use case that the view-model receives.
 */
package com.telmedor.money.insights.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.insights.data.EmployeeInsightsRepositoryImpl
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCaseImpl

/**
 * ViewModel factory for [InsightsViewModel].
 * Instantiates the view-model
 * with default [DefaultDispatcherProvider] and [EmployeeInsightsUseCaseImpl].
 *
 * @see ViewModelProvider.Factory
 * @see InsightsViewModel
 * @see EmployeeInsightsUseCaseImpl
 */
class InsightsViewModelFactory : ViewModelProvider.Factory {
  /**
   * The cast to the generic T cannot be checked at runtime; the assignability test below is what
   * keeps it valid.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The test also passes for supertypes, so a request for ViewModel itself gets an
    // InsightsViewModel too.
    if (modelClass.isAssignableFrom(InsightsViewModel::class.java)) {
      // Each call builds a fresh use case and repository, and both layers share the same
      // dispatcher provider.
      return InsightsViewModel(
        dispatchers = DefaultDispatcherProvider,
        employeeInsightsUseCase = EmployeeInsightsUseCaseImpl(
          repo = EmployeeInsightsRepositoryImpl(
            dispatchers = DefaultDispatcherProvider,
            apolloService = GustoNetwork.require()
          )
        )
      ) as T
    }
    // Any other requested class fails here.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
