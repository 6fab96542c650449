/*
 * Builds PlaidViewModel with the legacy analytics, a network-backed repository and the default
 * dispatchers. It takes the Application from the given context's applicationContext.
 */
package com.telmedor.android.plaid

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.plaid.data.NetworkPlaidRepository
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork

class PlaidViewModelFactory(val context: Context) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val app = context.applicationContext as Application
    return if (modelClass.isAssignableFrom(PlaidViewModel::class.java)) {
      // The unchecked cast holds because this branch runs only when the requested class accepts a
      // PlaidViewModel.
      PlaidViewModel(app,
          PlaidAnalytics(GustoAnalytics.requireLegacy()),
          NetworkPlaidRepository(GustoNetwork.require() as ApolloService, DefaultDispatcherProvider),
          DefaultDispatcherProvider
      ) as T
    } else {
      // Any other view model class requested through this factory fails here.
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
