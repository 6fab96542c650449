/*
 * Turns a throwable into one ErrorResource emission for DebitCardDetailsQuery.Data results; the
 * throwable is passed on as is, not wrapped further.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitCardDetailsQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<DebitCardDetailsQuery.Data>>.fetchDebitCardDetailsError(
  e: Throwable
) = emit(ErrorResource(e))
