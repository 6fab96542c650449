/*
 * For each Boolean it receives, calls collect with that value on the model's
 * _updateContactPhoneNumberStatus, resolved inside the model's scope.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector

internal class ContactPhoneNumberStatusCollector(
    private val model: PersonalInfoViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(model) { _updateContactPhoneNumberStatus.collect(value) }
    }
}
