/*
 * Builds the authenticated web view model from the application context, the GustoNetwork singleton
 * cast to both its Apollo and HTTP service roles, and the default dispatcher provider.
 */
package com.telmedor.android.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService

class AuthenticatedWebviewViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only a class assignable from this view model is created. Any other request falls through
        // to the exception.
        if (modelClass.isAssignableFrom(AuthenticatedWebviewViewModel::class.java)) {
            return AuthenticatedWebviewViewModel(context.applicationContext as Application,
                GustoNetwork.require() as ApolloService,
                GustoNetwork.require() as HttpService,
                DefaultDispatcherProvider) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
