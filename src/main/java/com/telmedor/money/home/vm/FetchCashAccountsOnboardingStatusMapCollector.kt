/*
 * Middle stage of the onboarding-status fetch, which turns each query resource into a UI status
 * for the next collector, one emission per incoming resource.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.OnboardingStatusConfigQuery
import com.telmedor.money.home.model.nemov2.CashAccountsOnboardingStatusUI
import com.telmedor.money.home.model.nemov2.toCashAccountsOnboardingStatusUI
import kotlinx.coroutines.flow.FlowCollector

// Unwraps the resource through the view model and maps the query data to its UI model.
internal class FetchCashAccountsOnboardingStatusMapCollector(
    private val collector: FlowCollector<CashAccountsOnboardingStatusUI?>,
    private val viewModel: GustoHomeViewModel,
) : FlowCollector<RepoResource<OnboardingStatusConfigQuery.Data>> {
    override suspend fun emit(value: RepoResource<OnboardingStatusConfigQuery.Data>) {
        // handleResource is resolved with the view model as receiver, so the view model handles
        // the resource before mapping.
        val data: OnboardingStatusConfigQuery.Data? = with(viewModel) { value.handleResource() }
        // If handleResource yields null, null is emitted rather than skipped.
        collector.emit(data?.toCashAccountsOnboardingStatusUI())
    }
}
