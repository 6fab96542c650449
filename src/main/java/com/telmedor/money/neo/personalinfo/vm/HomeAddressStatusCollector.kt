/*
 * Passes each home address update result unchanged to the view model's collect helper, with
 * _updateHomeAddressStatus as the target.
 */
package com.telmedor.money.neo.personalinfo.vm

import kotlinx.coroutines.flow.FlowCollector
import com.telmedor.money.neo.utils.collect

internal class HomeAddressStatusCollector(
  private val `$viewModel`: PersonalInfoViewModel,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    `$viewModel`.collect(`$viewModel`._updateHomeAddressStatus, value)
  }
}
