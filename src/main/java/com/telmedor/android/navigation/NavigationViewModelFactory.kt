/*
 * Supplies NavigationViewModel to a ViewModelProvider, pairing the given use case with the default
 * dispatcher provider.
 */
package com.telmedor.android.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.navigation.useCase.UserTabStatusUseCase
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider

@Suppress("UNCHECKED_CAST")
internal class NavigationViewModelFactory(private val tabStatusUseCase: UserTabStatusUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any unrelated class
        // throws IllegalArgumentException, and the cast is unchecked because T is erased.
        if (modelClass.isAssignableFrom(NavigationViewModel::class.java)) {
            return NavigationViewModel(
                dispatchers = DefaultDispatcherProvider,
                determineTabStatus = tabStatusUseCase
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
