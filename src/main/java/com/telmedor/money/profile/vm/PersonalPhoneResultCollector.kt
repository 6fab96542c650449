package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

internal class PersonalPhoneResultCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Any non-null value, false included, counts as success; only null is failure.
        viewModel.analytics.pageLandPersonalContactResult(value != null)
        with(viewModel) {
            _propertyWasUpdated.collect(value != null)
        }
    }
}
