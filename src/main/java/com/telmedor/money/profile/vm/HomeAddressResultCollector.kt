package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the home address result to analytics, then forwards the same success flag.
 */
internal class HomeAddressResultCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Any non-null value, false included, counts as success; only null is failure.
        viewModel.analytics.pageLandAddHomeAddressResult(value != null)
        with(viewModel) {
            _propertyWasUpdated.collect(value != null)
        }
    }
}
