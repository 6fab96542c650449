/*
 * Reports a failed bank documents query by emitting the throwable, wrapped in ErrorResource, into
 * the flow that carries that query's data.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<CashReserveBankDocumentsQuery.Data>>.emitFetchBankDocumentsError(
    e: Throwable
) = emit(ErrorResource(e))
