/*
 * Gives ViewModelProvider a TimeOffViewModel built from the application context, a repository over
 * the network service cast to ApolloService, and the default dispatcher provider. Any other
 * requested class is rejected.
 */
package com.telmedor.android.timeoff.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.android.timeoff.model.TimeOffRepositoryImpl
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork

/**
 * Used to instantiate [TimeOffViewModel]
 *
 * @param context The only reason we use it is to get the
 * [android.app.Application] for [TimeOffViewModel]
 */
class TimeOffViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    /**
     * Each call builds a new repository. The cast to T holds because this branch runs only when
     * modelClass is TimeOffViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(TimeOffViewModel::class.java)) {
            TimeOffViewModel(
                context.applicationContext as Application,
                TimeOffRepositoryImpl(
                    GustoNetwork.require() as ApolloService,
                    dispatchers = DefaultDispatcherProvider
                ),
                dispatcherProvider = DefaultDispatcherProvider
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
