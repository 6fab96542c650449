/*
 * For each Boolean received, calls collect with that value on the model's _updateDOBStatus,
 * resolved in the model's scope.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateBirthdayStatusCollector(
    private val model: PersonalInfoViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(model) { _updateDOBStatus.collect(value) }
    }
}
