/*
 * Exposes repository results as a flow of account UI values mapped by AccountInfoResultCollector.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountInfoResultFlow(
    private val upstream: Flow<RepoResource<DebitAccountInfoQuery.Data>>,
    private val viewModel: GustoDebitViewModel
) : Flow<DebitAccountInfoUI?> {

    override suspend fun collect(collector: FlowCollector<DebitAccountInfoUI?>) {
        // Each collect starts a new upstream collection with a fresh collector tied to the same
        // view model, running in the caller's coroutine.
        upstream.collect(
            collector = AccountInfoResultCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
