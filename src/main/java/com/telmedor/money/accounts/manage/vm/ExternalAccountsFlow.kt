/*
 * Wraps an upstream flow so that each collection passes its values through
 * ExternalAccountsCollector, which copies the view model's dashboard state.
 */
package com.telmedor.money.accounts.manage.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalAccountsFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: ManageAccountsViewModel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ExternalAccountsCollector(collector, viewModel))
    }
}
