/*
 * Turns each repository result into account details for the UI before handing it to the next
 * collector.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.debit.view.account.data.toDetailsUI
import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI

import kotlinx.coroutines.flow.FlowCollector

class AccountInfoResultCollector(
    private val downstream: FlowCollector<DebitAccountInfoUI?>,
    private val viewModel: GustoDebitViewModel
) : FlowCollector<RepoResource<DebitAccountInfoQuery.Data>> {

    override suspend fun emit(value: RepoResource<DebitAccountInfoQuery.Data>) {
        // handleResource runs in the view model's scope; when it gives null, toDetailsUI is
        // skipped and null is emitted downstream.
        downstream.emit(
            with(viewModel) { value.handleResource() }?.toDetailsUI()
        )
    }
}
