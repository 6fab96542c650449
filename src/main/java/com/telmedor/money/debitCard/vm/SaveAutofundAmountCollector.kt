/*
 * Finishes an autofund-amount save: a true result records the chosen type and amount as the
 * selection, then the outcome goes to the model's save states.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.debitCard.model.AutoFundSelected
import com.telmedor.money.debitCard.model.AutoFundType

import kotlinx.coroutines.flow.FlowCollector

internal class SaveAutofundAmountCollector(
    private val model: DebitCardViewModel,
    private val type: AutoFundType,
    private val autofundAmount: Double
) : FlowCollector<Boolean?> {
    override suspend fun emit(b: Boolean?) {
        // Null and false both leave the earlier selection as it was.
        if (b == true) {
            model.autoFundSelected.value = AutoFundSelected(type, autofundAmount)
        }
        // Runs after the selection update and receives the saving flag as well.
        with(model) { _isAutofundSaveSuccess.collect(b == true, _isSavingAutofundAmount) }
    }
}
