/*
 * Creates ScheduledModalsViewModel for a ViewModelProvider by building a repository over
 * GustoNetwork.require(), wrapping it in the use case and passing the default dispatcher provider.
 */
package com.telmedor.modals.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.modals.model.ScheduledModalRepositoryImpl
import com.telmedor.modals.useCase.ScheduledModalUseCaseImpl

class ScheduledModalsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that ScheduledModalsViewModel cannot be assigned to is rejected, so
        // the unchecked cast to T below holds, for example when ViewModel itself is requested.
        if (!modelClass.isAssignableFrom(ScheduledModalsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return ScheduledModalsViewModel(
            ScheduledModalUseCaseImpl(
                ScheduledModalRepositoryImpl(
                    GustoNetwork.require()
                )
            ),
            dispatchers = DefaultDispatcherProvider
        ) as T
    }
}
