/*
 * Builds the savings onboarding view model for a ViewModelProvider, wiring in a network-backed
 * repository, the default dispatcher provider, an analytics wrapper and a wallet action
 * broadcaster. Each create call constructs new collaborators, and only the class check decides
 * whether anything is built.
 */
package com.telmedor.money.savings.onboarding.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl
import com.telmedor.money.savings.onboarding.analytics.SavingsOnboardingAnalytics
import com.telmedor.money.savings.onboarding.model.NetworkSavingsOnboardingRepository

public class GustoSavingsOnboardingViewModelFactory public constructor(
    public val context: Context,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The application context is cast to Application for the app argument, while the
        // broadcaster below receives the context exactly as passed in.
        val application = context.applicationContext as Application

        // Any class the view model can be assigned to passes, ViewModel itself included; every
        // other class is rejected.
        if (!modelClass.isAssignableFrom(GustoSavingsOnboardingViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return GustoSavingsOnboardingViewModel(
            app = application,
            repo = NetworkSavingsOnboardingRepository(
                apolloService = GustoNetwork.require(),
                dispatchers = DefaultDispatcherProvider
            ),
            dispatchers = DefaultDispatcherProvider,
            analytics = SavingsOnboardingAnalytics(GustoAnalytics.require()),
            actionBroadcaster = WalletActionBroadcasterImpl(context)
        ) as T
    }
}
