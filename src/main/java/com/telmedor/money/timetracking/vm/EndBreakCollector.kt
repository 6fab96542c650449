/*
 * Posts each non-null shift it collects to the view model's clocked-in shift LiveData and drops
 * nulls.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

internal class EndBreakCollector(private val model: TimeTrackingViewModel) : FlowCollector<ShiftInfoUI?> {
    override suspend fun emit(value: ShiftInfoUI?) {
        value?.let { model._clockedInShift.postValue(it) }
    }
}
