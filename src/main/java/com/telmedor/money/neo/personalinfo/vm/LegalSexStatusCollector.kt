/*
 * Passes each Boolean it receives to the view model's _updateLegalSexStatus.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector

internal class LegalSexStatusCollector(private val model: PersonalInfoViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // with(model) puts the model's members in scope here.
        with(model) {
            _updateLegalSexStatus.collect(value)
        }
    }
}
