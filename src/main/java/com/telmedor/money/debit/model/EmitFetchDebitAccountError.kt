/*
 * Emits a failure as an error resource to a collector whose successful value would be the debit
 * account info query's data.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAccountInfoQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<DebitAccountInfoQuery.Data>>.emitFetchDebitAccountError(
    it: Throwable
) {
    emit(ErrorResource(it))
}
