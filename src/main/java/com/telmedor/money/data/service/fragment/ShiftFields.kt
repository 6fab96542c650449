/*
 * Holds one shift's data from a GraphQL fragment, with nested data classes for its job, notes,
 * project and task.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * clockInDate, notes, project, task and clockOutTimestamp are nullable and must be handled when
 * absent, while clockInTimestamp is not nullable.
 */
data class ShiftFields(
    val __typename: String,
    val id: String,
    val clockInDate: String?,
    val employeeJob: EmployeeJob,
    val notes: List<Note>?,
    val hasTrackerEdits: Boolean,
    val project: Project?,
    val task: Task1?,
    val durationInMinutes: Int,
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime?,
    val breaksFragment: BreaksFragment,
    val geofencingFragment: GeofencingFragment
) : Fragment.Data {
    data class EmployeeJob(
        val id: String
    )

    data class Note(
        val authorName: String?,
        val createdAt: DateTime,
        val id: String,
        val text: String,
        val isEditable: Boolean
    )

    data class Project(
        val id: String,
        val projectName: String,
        val tasks: List<Task>
    )

    data class Task(
        val id: String,
        val active: Boolean,
        val template: Template
    )

    /**
     * Holds only an id for the shift's task, unlike Task, which lists a project's tasks with
     * active state and a Template.
     */
    data class Task1(
        val id: String
    )

    data class Template(
        val id: String,
        val name: String
    )
}
