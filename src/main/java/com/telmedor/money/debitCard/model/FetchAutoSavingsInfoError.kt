/*
 * Emits one ErrorResource holding the throwable to an AutoSavingsInfoQuery.Data result flow,
 * suspending until the downstream collector has taken it.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<AutoSavingsInfoQuery.Data>>.fetchAutoSavingsInfoError(
  e: Throwable
) = emit(ErrorResource(e))
