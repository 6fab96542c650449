/*
 * Creates SavingsViewModel instances backed by a network repository and the default dispatchers,
 * using the application context rather than the one given.
 */
package com.telmedor.money.savings.overview.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.savings.overview.model.NetworkSavingsRepository

class SavingsViewModelFactory(val context: Context) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast throws ClassCastException if applicationContext is not an Application.
    val application = context.applicationContext as Application
    // Accepts SavingsViewModel or any of its supertypes, such as ViewModel. Every other class
    // falls through to the exception below.
    if (modelClass.isAssignableFrom(SavingsViewModel::class.java)) {
      return (SavingsViewModel(
        app = application,
        repo = NetworkSavingsRepository(
          apolloService = GustoNetwork.require(),
          dispatchers = DefaultDispatcherProvider
        ),
        dispatchers = DefaultDispatcherProvider
      ) as T)
    }

    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
