/*
 * Reports an add-hours result to the view model: hours-saved becomes true for a payload and false
 * for null, and analytics records only the successful case.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.data.service.AddHoursMutation
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitScheduleShiftCollector(
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<AddHoursMutation.Data?> {
    override suspend fun emit(value: AddHoursMutation.Data?) {
        viewModel._hoursSaved.postValue(value != null)
        if (value != null) {
            viewModel.analytics.hoursAdded()
        }
    }
}
