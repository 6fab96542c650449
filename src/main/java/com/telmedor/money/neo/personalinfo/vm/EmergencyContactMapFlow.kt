/*
 * Adapts an upstream flow of repository results into a Boolean flow. Nothing runs until
 * collection, and each collect call subscribes to the upstream again through a new
 * EmergencyContactMapCollector.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmergencyContactMapFlow(
    private val `$upstream`: Flow<RepoResource<Boolean>>,
    private val `$viewModel`: PersonalInfoViewModel,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    `$upstream`.collect(EmergencyContactMapCollector(collector, `$viewModel`))
  }
}
