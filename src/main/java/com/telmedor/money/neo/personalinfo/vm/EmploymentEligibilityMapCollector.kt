/*
 * Maps each repository result to a nullable Boolean by passing it to the view model's
 * handleResource with EmploymentEligibilityErrorHandler.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector
import com.telmedor.money.neo.utils.handleResource

internal class EmploymentEligibilityMapCollector(
  private val `$collector`: FlowCollector<Boolean?>,
  private val `$viewModel`: PersonalInfoViewModel,
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(value: RepoResource<Boolean>) {
    val result = `$viewModel`.handleResource(value, errorCallback =
        EmploymentEligibilityErrorHandler)
    // Null is passed through here rather than defaulted; EmploymentEligibilityStatusCollector
    // later turns it into false.
    `$collector`.emit(result)
  }
}
