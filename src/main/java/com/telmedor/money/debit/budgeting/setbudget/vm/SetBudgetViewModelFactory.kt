/*
 * Creates SetBudgetViewModel for a ViewModelProvider and assembles its dependencies by hand: a
 * NetworkSetBudgetRepository on the default dispatchers, the same dispatchers, and budgeting
 * analytics. Any other requested class is rejected with IllegalArgumentException.
 */
package com.telmedor.money.debit.budgeting.setbudget.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.debit.analytics.BudgetingAnalytics
import com.telmedor.money.debit.budgeting.setbudget.model.NetworkSetBudgetRepository

class SetBudgetViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the application context reaches the view model, never the Context held here; the
        // cast throws ClassCastException if applicationContext is not an Application.
        val application = context.applicationContext as Application
        return when {
            // True when modelClass is SetBudgetViewModel or a supertype of it, which keeps the
            // unchecked cast to T valid; each call builds a new repository.
            modelClass.isAssignableFrom(SetBudgetViewModel::class.java) -> SetBudgetViewModel(
                app = application,
                repo = NetworkSetBudgetRepository(
                    DefaultDispatcherProvider,
                    apolloService = GustoNetwork.require(),
                ),
                dispatchers = DefaultDispatcherProvider,
                budgetingAnalytics = BudgetingAnalytics(GustoAnalytics.require()),
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
