/*
 * Turns an assigned project from the jobs-and-projects query into a display model. from() keeps
 * only the project's active tasks and appends one extra no-task entry, and toString returns label,
 * which from() leaves at its default.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery

/**
 * Wrapper around [EmployeeJobsAndProjectsQuery.AssignedProject]
 * @param projectDescription project's name
 */
data class ProjectType(
    val projectId: String,
    val projectDescription: ResourceString,
    val tasks: List<TaskType>,
    val label: String = "",
) {
    companion object {
        fun from(project: EmployeeJobsAndProjectsQuery.AssignedProject, noTaskDescription: ResourceString): ProjectType {
            // A project with no tasks gets an empty list, but a project whose tasks are all
            // inactive still gets the single no-task entry.
            return ProjectType(
                projectId = project.id,
                projectDescription = project.projectName.resourceString(),
                tasks = if (project.tasks.isNotEmpty()) {
                    (
                            project.tasks.filter { it.active }.map {
                                TaskType.from(it)
                            } + TaskType(
                                "",
                                true,
                                TaskTemplate(
                                    "",
                                    noTaskDescription
                                )
                            )
                            )
                } else emptyList()
            )
        }
    }

    /**
     * Printing or string-joining a ProjectType shows label, not the project name.
     */
    override fun toString(): String = label
}
