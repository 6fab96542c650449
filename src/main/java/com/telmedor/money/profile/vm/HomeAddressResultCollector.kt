package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the home address result to analytics, then forwards the same success flag.
 */
internal class HomeAddressResultCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only true counts as success; false and null are failure.
        viewModel.analytics.pageLandAddHomeAddressResult(value == true)
        with(viewModel) {
            _propertyWasUpdated.collect(value == true)
        }
    }
}
