/*
 * Delivers the cause to a RenewalEligibility result flow as one ErrorResource, keeping the
 * exception inside the stream.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<RenewalEligibility>>.fetchRenewalEligibilityError(
  cause: Throwable,
) = emit(ErrorResource(cause))
