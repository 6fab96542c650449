/*
 * Builds JobAndPayViewModel for the lifecycle provider. It wires in a network-backed profile
 * repository over the shared Apollo service, using the default dispatchers, because the view model
 * needs constructor arguments.
 */
package com.telmedor.money.profile.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.profile.model.NetworkProfileRepository

class JobAndPayViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(JobAndPayViewModel::class.java) {
            // Only requests for JobAndPayViewModel or one of its supertypes are served, which
            // keeps the unchecked cast to T valid. Any other class throws.
            if (modelClass.isAssignableFrom(this)) {
                JobAndPayViewModel(
                    NetworkProfileRepository(
                        GustoNetwork.require() as ApolloService,
                        DefaultDispatcherProvider,
                    ),
                    DefaultDispatcherProvider,
                ) as T
            } else {
                throw IllegalAccessException("Unknown ViewModel class")
            }
        }
    }
}
