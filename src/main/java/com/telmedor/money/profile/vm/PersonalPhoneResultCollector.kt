package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

internal class PersonalPhoneResultCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only a true value counts as success; null and false are failure.
        viewModel.analytics.pageLandPersonalContactResult(value == true)
        with(viewModel) {
            _propertyWasUpdated.collect(value == true)
        }
    }
}
