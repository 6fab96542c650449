/*
 * A cold Flow of most-recent-shift results. Each collection collects the source flow through a
 * MostRecentShiftCollector built from the downstream collector, the view model, the calendar and
 * today's date.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

/**
 * Flow wrapper for most recent shift with pay periods
 */
internal class MostRecentShiftFlow(
    private val source: Flow<RepoResource<MostRecentShiftWithPayPeriodsQuery.Data>>,
    private val viewModel: TimeTrackingViewModel,
    private val calendar: Calendar,
    private val today: LocalDate
) : Flow<TimeTrackingViewModel.MostRecentShiftWithPayPeriodsResult?> {

    override suspend fun collect(
        collector: FlowCollector<TimeTrackingViewModel.MostRecentShiftWithPayPeriodsResult?>
    ) {
        // The calendar and date are fixed at construction, so every collection reuses the same
        // Calendar instance and the same today value while collecting the source anew.
        source.collect(
            MostRecentShiftCollector(
                collector = collector,
                viewModel = viewModel,
                calendar = calendar,
                today = today
            )
        )
    }
}
