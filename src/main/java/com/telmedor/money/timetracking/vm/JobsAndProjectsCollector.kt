/*
 * Turns each repository result for the employee jobs-and-projects query into a JobProjectUI, or
 * null, and forwards it to the wrapped downstream collector. An error result is reported through
 * the view model and forwarded as null. A non-error result without a payload also becomes null.
 * Otherwise the jobs and projects are mapped: projects keep only their active tasks plus a
 * trailing "no task" choice, and a non-empty project list ends with a "no project" choice. Each
 * call to emit forwards one value, in arrival order.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.JobType
import com.telmedor.money.timetracking.domain.models.ProjectType
import com.telmedor.money.timetracking.domain.models.TaskTemplate
import com.telmedor.money.timetracking.domain.models.TaskType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms RepoResource<EmployeeJobsAndProjectsQuery.Data> into JobProjectUI
 */
class JobsAndProjectsCollector<T>(
    private val collector: FlowCollector<JobProjectUI?>,
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<T> {

    /**
     * The cast from T is unchecked: only the RepoResource class is checked at runtime, so any
     * other value throws ClassCastException, while the erased Data type argument is not checked at
     * all.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val resource = value as RepoResource<EmployeeJobsAndProjectsQuery.Data>
        val transformedResource = when (resource) {
            is ErrorResource -> {
                // The error is reported with a fixed message, and null is then emitted in place of
                // data.
                viewModel.postError(resource.error, "Failed to fetch jobs and projects")
                null
            }
            else -> {
                // Any non-error resource whose payload is null maps to null. If employee or
                // employeeJobs is missing, the jobs list is empty, and a null job title becomes an
                // empty description.
                resource.payload?.let { data ->
                    // Map jobs
                    val jobsList = data.employee?.employeeJobs?.map { job ->
                        JobType(
                            jobId = job.id,
                            jobUuid = job.uuid,
                            jobDescription = job.jobTitleOn ?: ""
                        )
                    } ?: emptyList()

                    // Map projects
                    val projectsList = mutableListOf<ProjectType>()
                    // If employee, projectTrackingEmployee or assignedProjects is null,
                    // projectsList stays empty and no "no project" entry is added below.
                    data.employee?.projectTrackingEmployee?.assignedProjects?.let { projects ->
                        projectsList.addAll(
                            projects.map { project ->
                                val tasksList = if (project.tasks.isNotEmpty()) {
                                    // Inactive tasks are dropped, but the "no task" entry with
                                    // empty ids is appended whenever the project has any task at
                                    // all. For example, a project whose two tasks are both
                                    // inactive ends up with a list holding only the "no task"
                                    // entry.
                                    val tasks = project.tasks.filter { it.active }.map { task ->
                                        TaskType(
                                            taskId = task.id,
                                            active = task.active,
                                            template = TaskTemplate(
                                                taskTemplateId = task.template.id,
                                                taskTemplateName = task.template.name.resourceString()
                                            )
                                        )
                                    } + listOf(
                                        TaskType(
                                            taskId = "",
                                            active = true,
                                            template = TaskTemplate(
                                                taskTemplateId = "",
                                                taskTemplateName = R.string.no_task.resourceString()
                                            )
                                        )
                                    )
                                    tasks
                                } else emptyList()

                                ProjectType(
                                    projectId = project.id,
                                    projectDescription = project.projectName.resourceString(),
                                    tasks = tasksList
                                )
                            }
                        )
                    }
                    // The "no project" entry, with an empty id and no tasks, is appended last only
                    // when at least one project was mapped. So three assigned projects yield four
                    // entries, and none yields an empty list.
                    if (projectsList.isNotEmpty()) {
                        projectsList.add(
                            ProjectType(
                                projectId = "",
                                projectDescription = R.string.no_project.resourceString(),
                                tasks = emptyList()
                            )
                        )
                    }

                    // toList hands the UI model a fresh read-only list instead of the mutable
                    // builder.
                    JobProjectUI(
                        jobs = jobsList,
                        projects = projectsList.toList()
                    )
                }
            }
        }

        // null results are emitted too, and this call suspends until the downstream collector has
        // handled the value.
        collector.emit(transformedResource)
    }
}
