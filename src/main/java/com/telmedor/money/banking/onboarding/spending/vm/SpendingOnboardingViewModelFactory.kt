/*
 * Builds SpendingOnboardingViewModel with a network-backed repository. It gets the service from
 * GustoNetwork.require() and passes DefaultDispatcherProvider to both the repository and the view
 * model.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.onboarding.spending.model.NetworkSpendingOnboardingRepository

class SpendingOnboardingViewModelFactory : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Because of isAssignableFrom, a request for a supertype such as ViewModel also gets this view
    // model.
    if (modelClass.isAssignableFrom(SpendingOnboardingViewModel::class.java)) {
      return SpendingOnboardingViewModel(
        repo = NetworkSpendingOnboardingRepository(
          apolloService = GustoNetwork.require(),
          dispatchers = DefaultDispatcherProvider
        ),
        dispatchers = DefaultDispatcherProvider
      ) as T
    }
    // Any other requested class fails here instead of returning null.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
