/*
 * Implements the pay tracker reads by sending each repository Flow through one shared helper. The
 * helper moves upstream work onto the IO dispatcher with flowOn, passes Loading and Error through
 * unchanged, and applies a per-call mapper only to Complete data. The mappers turn repository
 * models into UI models.
 */
package com.telmedor.money.pay.tracker.domain

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PayTrackerDetailUI
import com.telmedor.money.pay.tracker.model.PayTrackerRepository
import com.telmedor.money.pay.tracker.model.PaycheckFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PayTrackerUseCaseImpl(
  private val repository: PayTrackerRepository,
  private val dispatchers: DispatcherProvider,
) : PayTrackerUseCase {

  override suspend fun getFeaturedPayTracker(
    paycheckFlow: PaycheckFlow
  ): Flow<RepoResult<PayStatusSummaryUI?>> =
    repository.getFeaturedPayTracker().handlePayTrackerData {
      // A null featured tracker stays null; otherwise only its base paycheck info is mapped, with
      // null as the second argument and the caller's paycheckFlow.
      it?.let { PayStatusSummaryUI.fromNetwork(it.employeePayTrackerPaycheckBaseInfo, null, paycheckFlow) }
    }

  override suspend fun getUpcomingPaychecks():
    Flow<RepoResult<List<PayStatusSummaryUI>?>> =
    repository.getUpcomingPaychecks().handlePayTrackerData {
      PayStatusSummaryUI.mapUpcomingPaychecks(it)
    }

  override suspend fun getPayTrackerDetailById(id: String):
    Flow<RepoResult<PayTrackerDetailUI?>> =
    repository.getPaycheckTracker(paycheckId = id).handlePayTrackerData {
      PayTrackerDetailUI.fromPayTrackerDetailWrapper(it)
    }

  /**
   * Convenience function that handles repository results, adding the proper dispatcher and mapping
   * the data of completed repository results to business logic entities
   */
  private fun <In, Out> Flow<RepoResult<In>>.handlePayTrackerData(
    mapComplete: (In) -> Out
  ): Flow<RepoResult<Out>> =
    flowOn(dispatchers.io()).map { result ->
      when (result) {
        is RepoResult.Loading -> RepoResult.Loading
        is RepoResult.Error -> result
        is RepoResult.Complete -> {
          // mapComplete runs after flowOn, so mapping happens in the collector's context rather
          // than on the IO dispatcher, and any exception it throws reaches the collector.
          RepoResult.Complete(mapComplete(result.data))
        }
      }
    }
}
