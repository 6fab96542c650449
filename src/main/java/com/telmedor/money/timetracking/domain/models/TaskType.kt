/*
 * Domain model of a task, built from the query's task, with its nested template converted through
 * TaskTemplate.from.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery

data class TaskType(
    val taskId: String,
    val active: Boolean,
    val template: TaskTemplate,
) {
    companion object {
        fun from(task: EmployeeJobsAndProjectsQuery.Task) =
            TaskType(
                taskId = task.id,
                active = task.active,
                template = TaskTemplate.from(task.template)
            )
    }

    /**
     * Shows the template's label, not its name; for templates built by TaskTemplate.from, the
     * label is left at its default.
     */
    override fun toString(): String = template.label
}
