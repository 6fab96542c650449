/*
 * Feeds optional direct deposit forms into the view model's _directDepositForm, passing
 * _isFetchingAgreement along.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.debitCard.model.DirectDepositForm
import kotlinx.coroutines.flow.FlowCollector

internal class DirectDepositFormCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<DirectDepositForm?> {

    override suspend fun emit(value: DirectDepositForm?){
        // A null form, or a null result from that collect call, posts false to
        // _isFetchingAgreement; otherwise the flag is left untouched here.
        if (value == null || with(viewModel) {
                _directDepositForm.collect(value, _isFetchingAgreement) } == null) {
            viewModel._isFetchingAgreement.postValue(false)
        }
    }
}
