/*
 * Builds a GustoDebitViewModel for ViewModelProvider, wiring in analytics wrappers, a
 * network-backed debit repository and the default dispatchers. The repository and analytics
 * wrappers are constructed anew on each create call, and a request for any other class is rejected
 * with an exception.
 */
package com.telmedor.money.debit.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.lifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalyticsImpl
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import com.telmedor.money.debit.analytics.BudgetingAnalytics
import com.telmedor.money.debit.analytics.DebitAnalytics
import com.telmedor.money.debit.model.NetworkDebitRepository

/**
 * The view model receives the Application taken from this context, not the context itself.
 */
class GustoDebitViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; this test is what
        // makes the unchecked cast to T at the end hold.
        if (modelClass.isAssignableFrom(GustoDebitViewModel::class.java)) {
            // The cast assumes applicationContext is an Application; the same app supplies the
            // display density the asset scale provider needs.
            val app = (context.applicationContext as Application)
            return GustoDebitViewModel(
                app = app,
                analytics = DebitAnalytics(GustoAnalytics.requireLegacy()),
                budgetingAnalytics = BudgetingAnalytics(GustoAnalytics.require()),
                roundUpAnalytics = RoundUpSavingsAnalyticsImpl(),
                repo = NetworkDebitRepository(
                    apolloService = GustoNetwork.require() as ApolloService,
                    dispatchers = DefaultDispatcherProvider,
                    remoteAssetScaleProvider = AndroidAssetScaleProvider(app.resources.displayMetrics.density)
                ),
                dispatchers = DefaultDispatcherProvider,
                lifeAfterGusto = lifeAfterGustoSurfaceDelegate()
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
