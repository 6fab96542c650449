/*
 * Emits one ErrorResource built from the cause into a DebitCardMailingDetailsQuery.Data result
 * flow, so collectors receive the failure as a value.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<DebitCardMailingDetailsQuery.Data>>.fetchMailingAddressError(
  cause: Throwable,
) = emit(ErrorResource(cause))
