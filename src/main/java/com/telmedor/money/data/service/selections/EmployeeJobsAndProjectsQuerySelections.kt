/*
 * Describes the fields Apollo reads for an employee's jobs and for the projects and tasks assigned
 * through project tracking. __root selects employee, whose fields branch into employeeJobs and
 * projectTrackingEmployee. From there, assignedProjects leads to tasks and each task's template.
 * The lists are declared leaf first because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.ProjectTrackingEmployee
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.TaskTemplate

object EmployeeJobsAndProjectsQuerySelections {
    /**
     * jobTitleOn takes the date variable as its argument, so the title depends on the date sent
     * with the query. Because Apollo's cache keys a field by its arguments, different dates are
     * stored as separate entries.
     */
    private val __employeeJobs: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "uuid",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "jobTitleOn",
            type = GraphQLString.type
        ).arguments(listOf(
            CompiledArgument.Builder(EmployeeJob.__jobTitleOn_date)
                .value(CompiledVariable("date")).build()
        )).build()
    )

    private val __template: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Each task carries an active flag and a required template, whose id and name come from
     * __template.
     */
    private val __tasks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "active",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "template",
            type = TaskTemplate.type.notNull()
        ).selections(__template).build()
    )

    /**
     * tasks is [Task!]!, so each assigned project always has a list by type, even if that list is
     * empty.
     */
    private val __assignedProjects: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "projectName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tasks",
            type = Task.type.notNull().list().notNull()
        ).selections(__tasks).build()
    )

    private val __projectTrackingEmployee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "assignedProjects",
            type = Project.type.notNull().list().notNull()
        ).selections(__assignedProjects).build()
    )

    /**
     * employeeJobs is [EmployeeJob!]!, but projectTrackingEmployee is nullable, so an employee can
     * come back with jobs but no project data.
     */
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employeeJobs",
            type = EmployeeJob.type.notNull().list().notNull()
        ).selections(__employeeJobs).build(),
        CompiledField.Builder(
            name = "projectTrackingEmployee",
            type = ProjectTrackingEmployee.type
        ).selections(__projectTrackingEmployee).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
