/*
 * Builds GustoAuthViewModel for ViewModelProvider with the default dispatchers, the account
 * repository, an HTTP-backed auth repository and the login analytics catalog; any other requested
 * class is rejected.
 */
package com.telmedor.money.auth.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.login.model.NetworkAuthRepository
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.analytics.LoginCatalog

class GustoAuthViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for the class itself or any supertype, which keeps the unchecked cast to T valid.
        // The GustoNetwork result must implement HttpService, or construction fails with
        // ClassCastException.
        return if (modelClass.isAssignableFrom(GustoAuthViewModel::class.java)) {
            GustoAuthViewModel(
                app = context.applicationContext as Application,
                dispatchers = DefaultDispatcherProvider,
                localRepo = AccountRepository.require(),
                authRepo = NetworkAuthRepository(
                    GustoNetwork.require() as HttpService,
                    DefaultDispatcherProvider
                ),
                analytics = LoginCatalog.require()
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
