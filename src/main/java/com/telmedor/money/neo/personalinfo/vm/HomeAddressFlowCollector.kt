/*
 * Converts each RepoResource<Boolean> into a Boolean by calling the view model's handleResource
 * with HomeAddressErrorHandler, then emits the result to the downstream collector.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal class HomeAddressFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: PersonalInfoViewModel
) : FlowCollector<RepoResource<Boolean>> {
    // A resource without a result counts as a failed update.
    override suspend fun emit(value: RepoResource<Boolean>) = collector.emit(
        with(model) { value.handleResource(errorCallback = HomeAddressErrorHandler) } ?: false
    )
}
