/*
 * Finishes an entire-paycheck save: a true result selects ENTIRE_PAYCHECK, and the outcome goes to
 * the same success and saving states as an amount save.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.debitCard.model.AutoFundSelected
import com.telmedor.money.debitCard.model.AutoFundType

import kotlinx.coroutines.flow.FlowCollector

internal class SendEntirePaycheckCollector(
    private val model: DebitCardViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(b: Boolean?) {
        if (b == true) {
            // No amount is stored for this type.
            model.autoFundSelected.value = AutoFundSelected(AutoFundType.ENTIRE_PAYCHECK, null)
        }
        with(model) { _isAutofundSaveSuccess.collect(b == true, _isSavingAutofundAmount) }
    }
}
