/*
 * Last step of the onboarding-status fetch, which hands each mapped UI status to the view model.
 */
package com.telmedor.money.home.vm

import com.telmedor.money.home.model.nemov2.CashAccountsOnboardingStatusUI
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCashAccountsOnboardingStatusCollector(
    private val viewModel: GustoHomeViewModel,
) : FlowCollector<CashAccountsOnboardingStatusUI?> {
    override suspend fun emit(value: CashAccountsOnboardingStatusUI?) {
        // This collect takes the value itself and is resolved with the view model as receiver.
        with(viewModel) { _cashAccountsOnboardingStatus.collect(value) }
    }
}
