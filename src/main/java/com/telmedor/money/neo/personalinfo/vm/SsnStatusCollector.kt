/*
 * Passes each Boolean it receives to the view model's _updateSsnStatus.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector

internal class SsnStatusCollector(private val model: PersonalInfoViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(model) { _updateSsnStatus.collect(value) }
    }
}
