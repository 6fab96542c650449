/*
 * Reads the first emission of the repository's jobs-and-projects flow and turns it into a single
 * Result. An error resource, or a response with no payload, becomes a failure. Otherwise jobs and
 * projects are mapped from the employee data. A non-empty project list gets an extra no-project
 * entry at the end.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.JobType
import com.telmedor.money.timetracking.domain.models.ProjectType
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class GetJobsAndProjectsUseCaseImpl @Inject constructor(
    private val repo: TimeTrackingRepository
) : GetJobsAndProjectsUseCase {
    override suspend fun invoke(): Result<JobProjectUI> {
        return repo.requestJobsAndProjects()
            .map { response ->
                when (response) {
                    is ErrorResource -> {
                        // If the error resource carries no error, a generic TimeTrackingError with
                        // the fixed message is used.
                        val error = response.error ?: TimeTrackingError(UNKNOWN_ERROR)
                        Result.failure(error)
                    }

                    else -> response.payload?.run {
                        // A missing employee or job list yields an empty jobs list rather than a
                        // failure.
                        val jobs = employee?.employeeJobs
                            ?.map { JobType.from(it) }
                            .orEmpty()

                        // The localized no-task title is resolved once and passed to every
                        // ProjectType.from call.
                        val noProjectTaskTitle = R.string.no_task.resourceString()
                        val projects = employee?.projectTrackingEmployee?.assignedProjects
                            ?.map { ProjectType.from(it, noProjectTaskTitle) }
                            .orEmpty()
                            .let { projects ->
                                if (projects.isEmpty()) {
                                    // An empty list stays empty, so the no-project entry never
                                    // appears on its own.
                                    projects
                                } else {
                                    // With two assigned projects the result has three entries, the
                                    // last with an empty projectId and no tasks.
                                    projects + ProjectType(
                                        projectId = "",
                                        projectDescription = R.string.no_project.resourceString(),
                                        tasks = emptyList()
                                    )
                                }
                            }

                        Result.success(JobProjectUI(jobs = jobs, projects = projects))
                    } ?: Result.failure(TimeTrackingError(UNKNOWN_ERROR))
                }
            }
            .first()
    }

    private companion object {
        /**
         * Used for failures where the response gives no specific error, including a missing
         * payload.
         */
        const val UNKNOWN_ERROR = "Something went wrong when fetching jobs and projects."
    }
}
