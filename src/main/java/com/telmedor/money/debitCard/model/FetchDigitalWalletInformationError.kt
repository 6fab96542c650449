/*
 * Sends one ErrorResource wrapping the throwable to a DigitalWalletInformationQuery.Data result
 * flow; the flow itself is not completed or cancelled here.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DigitalWalletInformationQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<DigitalWalletInformationQuery.Data>>.fetchDigitalWalletInformationError(
  e: Throwable,
) = emit(ErrorResource(e))
