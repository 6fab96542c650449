/*
 * Turns each repository result from an upstream flow into a plain Boolean by passing it to the
 * view model's handleResource together with EmergencyContactErrorHandler.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector
import com.telmedor.money.neo.utils.handleResource

internal class EmergencyContactMapCollector(
  private val `$collector`: FlowCollector<Boolean>,
  private val `$viewModel`: PersonalInfoViewModel,
) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(value: RepoResource<Boolean>) {
    // A missing result counts as a failed update
    val b = `$viewModel`.handleResource(value, errorCallback = EmergencyContactErrorHandler) ?: false
    // Emits exactly once per upstream value, so downstream sees one Boolean per result.
    `$collector`.emit(b)
  }
}
