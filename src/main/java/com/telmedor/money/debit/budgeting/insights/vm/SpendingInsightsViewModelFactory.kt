/*
 * Builds the spending insights view model for a ViewModelProvider, wiring it to analytics, a
 * network-backed budgeting repository and the default dispatcher provider. Each create call builds
 * new collaborators, and the repository's icon scale comes from the screen density of the
 * application's resources.
 */
package com.telmedor.money.debit.budgeting.insights.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import com.telmedor.money.debit.analytics.BudgetingAnalytics
import com.telmedor.money.debit.budgeting.model.NetworkBudgetingRepository

class SpendingInsightsViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model and density lookup use the application context, not the context the
        // factory was given.
        val app = context.applicationContext as Application
        // Passes when modelClass is the view model or any supertype of it; every other class
        // reaches the exception below.
        if (modelClass.isAssignableFrom(SpendingInsightsViewModel::class.java)) {
            return SpendingInsightsViewModel(
                app,
                BudgetingAnalytics(GustoAnalytics.require()),
                NetworkBudgetingRepository(
                    DefaultDispatcherProvider,
                    GustoNetwork.require(),
                    AndroidAssetScaleProvider(app.resources.displayMetrics.density),
                ),
                DefaultDispatcherProvider,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
