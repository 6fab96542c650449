/*
 * Builds TestNotificationViewModel for ViewModelProvider, giving it a repository over the network
 * service from GustoNetwork.require() and the default dispatcher provider.
 */
package com.telmedor.developer.view.push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork

class TestNotificationViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejecting other classes means the unchecked cast below runs only when T is assignable
        // from TestNotificationViewModel.
        if (!modelClass.isAssignableFrom(TestNotificationViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return TestNotificationViewModel(
            TestNotificationRepository(GustoNetwork.require()),
            DefaultDispatcherProvider
        ) as T
    }
}
