/*
 * Converts optional mailing-details query data to the model type and stores the result in the view
 * model's _mailingDetails.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import com.telmedor.money.debitCard.model.toDebitCardMailingDetails
import kotlinx.coroutines.flow.FlowCollector

internal class MailingDetailsCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<DebitCardMailingDetailsQuery.Data?> {

    override suspend fun emit(value: DebitCardMailingDetailsQuery.Data?){
        // Null data skips conversion, so null reaches _mailingDetails.
        val details = value?.toDebitCardMailingDetails()

        with(viewModel) { _mailingDetails.collect(details) }
    }
}
