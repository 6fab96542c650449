package com.telmedor.money.timetracking.vm

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

/**
 * Flow wrapper for most recent shift with pay periods
 */
class MostRecentShiftFlow(
    private val source: Flow<*>,
    private val viewModel: TimeTrackingViewModel,
    private val calendar: Calendar,
    private val today: LocalDate
) : Flow<TimeTrackingViewModel.MostRecentShiftWithPayPeriodsResult> {

    /**
     * Each collection wraps the downstream collector in a new MostRecentShiftCollector; today is
     * fixed when this flow is built, so collecting again later keeps the same date.
     */
    override suspend fun collect(
        collector: FlowCollector<TimeTrackingViewModel.MostRecentShiftWithPayPeriodsResult>
    ) {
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
