/*
 * Turns each birthday-update resource into a Boolean and sends it downstream. The model's
 * handleResource does the conversion, with UpdateBirthdayErrorHandler as its error callback.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector

internal class BirthdayMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: PersonalInfoViewModel
) : FlowCollector<RepoResource<Boolean>> {
    override suspend fun emit(value: RepoResource<Boolean>) {
        // If handleResource returns null, false is emitted instead.
        val isSuccessful = with(model) { value.handleResource(errorCallback = UpdateBirthdayErrorHandler) } ?: false
        collector.emit(isSuccessful)
    }
}
