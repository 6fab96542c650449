/*
 * Hands each card-details repository result, whole and not unwrapped, to the view model's
 * card-details holder, so both success and failure reach it.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.debitCard.model.DebitCardDetails
import kotlinx.coroutines.flow.FlowCollector

internal class DebitCardDetailsCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<RepoResult<DebitCardDetails>> {
    override suspend fun emit(value: RepoResult<DebitCardDetails>) {
        with(viewModel) {
            _debitCardDetails.collect(value)
        }
    }
}
