/*
 * Emits a failure as an error resource to a collector that otherwise expects the list of verified
 * external accounts from the accounts query.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<List<DebitTransactionAccountsQuery.VerifiedExternalAccount>>>.emitFetchBankAccountsError(
    it: Throwable
) {
    emit(ErrorResource(it))
}
