/*
 * Builds the pay dashboard ViewModel for a ViewModelProvider, wiring its repositories and use
 * cases together by hand each time create is called.
 */
package com.telmedor.money.pay.dashboard.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.april.model.TaxFilingRepositoryImpl
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.pay.dashboard.model.NetworkPayDashboardRepository
import com.telmedor.paychecksplitter.model.NetworkPaycheckSplitterRepository
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl
import com.telmedor.taxtools.model.TaxToolsRepositoryImpl
import com.telmedor.taxtools.usecase.CurrentTaxFilingUseCaseImpl
import com.telmedor.turbotax.model.NetworkTurboTaxRepository
import com.telmedor.turbotax.model.TurboTaxAlertCategory
import com.telmedor.turbotax.upsell.usecase.NetworkTurboTaxUpsellUseCase

class PayDashboardViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts PayDashboardViewModel or any supertype of it, such as ViewModel
        // itself, which is why the result is cast to T unchecked.
        if (modelClass.isAssignableFrom(PayDashboardViewModel::class.java)) {
            // Every repository takes the network object from its own require() call, and the
            // upsell use case is scoped to the PayDashboard alert category.
            return PayDashboardViewModel(
                NetworkPayDashboardRepository(GustoNetwork.require(), DefaultDispatcherProvider),
                NetworkPaycheckSplitterRepository(GustoNetwork.require(), DefaultDispatcherProvider),
                DefaultDispatcherProvider,
                NetworkTurboTaxUpsellUseCase(
                    TurboTaxAlertCategory.PayDashboard,
                    NetworkTurboTaxRepository(GustoNetwork.require())
                ),
                RecommendationsRepositoryImpl(GustoNetwork.require()),
                CurrentTaxFilingUseCaseImpl(
                    TaxToolsRepositoryImpl(GustoNetwork.require()),
                    TaxFilingRepositoryImpl(GustoNetwork.require())
                )
            ) as T
        }
        // Any other requested class fails at once instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
