/*
 * Builds the debit onboarding view model for a ViewModelProvider. It wires in a network-backed
 * repository, the default dispatcher provider, an analytics wrapper and a wallet broadcaster.
 */
package com.telmedor.money.debit.onboarding.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl
import com.telmedor.money.debit.onboarding.analytics.DebitOnboardingAnalytics
import com.telmedor.money.debit.onboarding.model.NetworkDebitOnboardingRepository

class GustoDebitOnboardingViewModelFactory(val context: Context) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model gets the application, while the broadcaster below gets the context that
        // was passed in.
        val application = context.applicationContext as Application
        // isAssignableFrom also accepts supertypes of the view model, so asking for ViewModel
        // itself returns this instance. The unchecked cast depends on this check.
        return if (modelClass.isAssignableFrom(GustoDebitOnboardingViewModel::class.java)) {
            GustoDebitOnboardingViewModel(
                application,
                NetworkDebitOnboardingRepository(
                    GustoNetwork.require(),
                    DefaultDispatcherProvider
                ),
                DefaultDispatcherProvider,
                DebitOnboardingAnalytics(GustoAnalytics.require()),
                WalletActionBroadcasterImpl(context)
            ) as T
        } else {
            // Any other requested class fails here instead of returning the wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
