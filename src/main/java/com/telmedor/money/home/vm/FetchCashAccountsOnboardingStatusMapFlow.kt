/*
 * Lazy flow that pairs the query resource stream with the view model and emits UI statuses in the
 * type FetchCashAccountsOnboardingStatusCollector accepts.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.OnboardingStatusConfigQuery
import com.telmedor.money.home.model.nemov2.CashAccountsOnboardingStatusUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCashAccountsOnboardingStatusMapFlow(
    private val source: Flow<RepoResource<OnboardingStatusConfigQuery.Data>>,
    private val viewModel: GustoHomeViewModel,
) : Flow<CashAccountsOnboardingStatusUI?> {

    override suspend fun collect(collector: FlowCollector<CashAccountsOnboardingStatusUI?>) {
        // Suspends until the source completes.
        source.collect(FetchCashAccountsOnboardingStatusMapCollector(collector, viewModel))
    }
}
