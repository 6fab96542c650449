/*
 * Passes each full name update result unchanged to the view model's collect helper, with
 * _updateFullNameStatus as the target.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector
import com.telmedor.money.neo.utils.collect

internal class FullNameStatusCollector(
  private val `$viewModel`: PersonalInfoViewModel,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    `$viewModel`.collect(`$viewModel`._updateFullNameStatus, value)
  }
}
