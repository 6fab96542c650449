/*
 * Turns a flow of debit card query resources into a flow of detail results by handing each
 * upstream collection to a DebitCardDetailsMapCollector built from the downstream collector and
 * the scope.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.DebitCardDetailsQuery
import com.telmedor.money.debitCard.model.DebitCardDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DebitCardDetailsFlow(
    private val flow: Flow<RepoResource<DebitCardDetailsQuery.Data>>,
    private val scope: CoroutineScope
) : Flow<RepoResult<DebitCardDetails>> {

    override suspend fun collect(collector: FlowCollector<RepoResult<DebitCardDetails>>) {
        flow.collect(DebitCardDetailsMapCollector(collector, scope))
    }
}
