/*
 * Wraps the throwable in one ErrorResource and emits it to a DebitAutoFundSuggestionsQuery.Data
 * result flow, suspending until the collector accepts it.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAutoFundSuggestionsQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<DebitAutoFundSuggestionsQuery.Data>>.fetchSuggestedAutofundAmountsError(
  e: Throwable,
) = emit(ErrorResource(e))
