/*
 * A cold Flow of JobProjectUI? built on the repository flow. Each collection collects the source
 * again and passes every item through a new JobsAndProjectsCollector.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for jobs and projects query
 */
class JobsAndProjectsFlow(
    private val source: Flow<RepoResource<EmployeeJobsAndProjectsQuery.Data>>,
    private val viewModel: TimeTrackingViewModel
) : Flow<JobProjectUI?> {

    override suspend fun collect(collector: FlowCollector<JobProjectUI?>) {
        // Collections share only the view model, which receives error reports.
        source.collect(JobsAndProjectsCollector(collector, viewModel))
    }
}
