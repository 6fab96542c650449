/*
 * Emits a failed card-replacement-address query as an error resource, so collectors of the query's
 * data receive the failure.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CardReplacementAddressQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<CardReplacementAddressQuery.Data>>.emitGetCardReplacementAddressError(
    e: Throwable,
) {
    emit(ErrorResource(e))
}
