/*
 * Maps each scheduling-access result from the repository flow onto the view model's
 * canAccessScheduling value.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.FlowCollector

class CanAccessSchedulingCollector(private val viewModel: TimeTrackingViewModel) :
  FlowCollector<RepoResult<Boolean>> {
  override suspend fun emit(resource: RepoResult<Boolean>) {
    // Loading sets null, while an error sets false rather than leaving the value null.
    viewModel.canAccessScheduling.value =
      when (resource) {
        is RepoResult.Loading -> null
        is RepoResult.Complete -> resource.data
        is RepoResult.Error -> false
      }
  }
}
