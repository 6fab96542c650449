/*
 * Declares the pay tracker reads: each suspend call returns a Flow of RepoResult, and its Complete
 * data may be null.
 */
package com.telmedor.money.pay.tracker.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PayTrackerDetailUI
import com.telmedor.money.pay.tracker.model.PaycheckFlow

import kotlinx.coroutines.flow.Flow

interface PayTrackerUseCase {
  suspend fun getFeaturedPayTracker(
    paycheckFlow: PaycheckFlow
  ): Flow<RepoResult<PayStatusSummaryUI?>>

  /**
   * The id is passed to the repository as the paycheck id.
   */
  suspend fun getPayTrackerDetailById(id: String): Flow<RepoResult<PayTrackerDetailUI?>>

  suspend fun getUpcomingPaychecks(): Flow<RepoResult<List<PayStatusSummaryUI>?>>
}
