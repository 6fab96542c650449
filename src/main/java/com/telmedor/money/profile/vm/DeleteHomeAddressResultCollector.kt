package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the profile as updated whenever the delete request produced a result.
 */
internal class DeleteHomeAddressResultCollector(
    private val model: ProfileViewModel
) : FlowCollector<Boolean?> {
    /**
     * Any non-null result counts as an update, including false. Only a null result reports no
     * update.
     */
    override suspend fun emit(value: Boolean?) {
        with(model) {
            _propertyWasUpdated.collect(value != null)
        }
    }
}
