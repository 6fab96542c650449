/*
 * Publishes each non-null shift to the view model's clocked-in shift LiveData; null results are
 * dropped, so the previously posted shift stays.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

internal class StartBreakCollector(private val viewModel: TimeTrackingViewModel) : FlowCollector<ShiftInfoUI?> {
    override suspend fun emit(value: ShiftInfoUI?) {
        value?.let {
            viewModel._clockedInShift.postValue(it)
        }
    }
}
