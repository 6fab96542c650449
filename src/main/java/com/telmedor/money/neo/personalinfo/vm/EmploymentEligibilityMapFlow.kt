/*
 * Adapts an upstream flow of repository results into a nullable Boolean flow. Each collect call
 * subscribes to the upstream again through a new EmploymentEligibilityMapCollector, so nothing
 * runs until collected.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmploymentEligibilityMapFlow(
    private val `$upstream`: Flow<RepoResource<Boolean>>,
    private val `$viewModel`: PersonalInfoViewModel,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    `$upstream`.collect(EmploymentEligibilityMapCollector(collector, `$viewModel`))
  }
}
