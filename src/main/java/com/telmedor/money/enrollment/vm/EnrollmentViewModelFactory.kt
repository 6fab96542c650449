/*
 * Creates EnrollmentViewModel for a ViewModelProvider. Each call builds a fresh
 * NetworkEnrollmentRepository over the registered GustoNetwork, cast to ApolloService, and the
 * default dispatcher provider. Any other requested class fails.
 */
package com.telmedor.money.enrollment.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.enrollment.model.AnalyticCallbacks
import com.telmedor.money.enrollment.model.NetworkEnrollmentRepository

/**
 * Builds [EnrollmentViewModel] only, for [activity]'s application, over the registered network.
 */
class EnrollmentViewModelFactory(
    private val activity: FragmentActivity,
    private val analyticCallbacks: AnalyticCallbacks?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes. Asking for ViewModel itself, for example,
        // still yields an EnrollmentViewModel.
        if (modelClass.isAssignableFrom(EnrollmentViewModel::class.java)) {
            // If the registered network is not an ApolloService, the cast throws
            // ClassCastException before any view model is built.
            return EnrollmentViewModel(
                app = activity.application,
                repo = NetworkEnrollmentRepository(GustoNetwork.require() as ApolloService, DefaultDispatcherProvider),
                dispatchers = DefaultDispatcherProvider,
                analyticCallbacks = analyticCallbacks,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
