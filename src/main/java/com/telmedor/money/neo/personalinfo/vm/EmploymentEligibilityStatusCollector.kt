/*
 * Forwards each employment eligibility value to the view model's collect helper with
 * _updateEmploymentEligibilityStatus as the target, so null and false both arrive as false.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector
import com.telmedor.money.neo.utils.collect

internal class EmploymentEligibilityStatusCollector(
  private val `$viewModel`: PersonalInfoViewModel,
) : FlowCollector<Boolean?> {
  override suspend fun emit(value: Boolean?) {
    // Only an explicit true counts as success
    `$viewModel`.collect(`$viewModel`._updateEmploymentEligibilityStatus, value == true)
  }
}
