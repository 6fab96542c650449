/*
 * A cold Flow<Boolean>. Each collect runs the source resource flow through a new
 * BirthdayMapCollector, so every source item becomes exactly one Boolean for the downstream
 * collector.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BirthdayMapFlow(
    private val sourceFlow: Flow<RepoResource<Boolean>>,
    private val model: PersonalInfoViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(BirthdayMapCollector(collector, model))
    }
}
