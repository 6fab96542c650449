/*
 * Converts the JSON response of the employee jobs and projects query to and from the query's
 * nested data classes, with one adapter per object level. Data holds an optional Employee, which
 * holds a list of EmployeeJob and an optional ProjectTrackingEmployee. Each AssignedProject in
 * that record holds Task items, and each Task carries one Template. Each fromJson collects fields
 * by key, in any order, into nullable locals, then checks the required ones and builds the class;
 * each toJson writes every field in a fixed order. Nested objects go through obj(), with list()
 * and nullable() added where the field is an array or may be null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery

object EmployeeJobsAndProjectsQuery_ResponseAdapter {
    object Data : Adapter<EmployeeJobsAndProjectsQuery.Data> {
        /**
         * The position of a key in this list is the number selectName returns for it, so the order
         * must match the branches of the when in fromJson.
         */
        val RESPONSE_NAMES = listOf("employee")

        /**
         * employee is null both when the key is absent and when its value is JSON null, since this
         * adapter makes no missingField check.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.Data {
            var employee: EmployeeJobsAndProjectsQuery.Employee? = null
            while (true) {
                // Any result other than 0 goes to the return, so reading stops there and the
                // object is built from whatever keys were seen.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the employee object around the nested adapter's own
                    // field loop; nullable() turns a JSON null into null.
                    0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        return EmployeeJobsAndProjectsQuery.Data(
                            employee = employee,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.Data,
        ) {
            // The key is written before its value, and nullable() writes JSON null when employee
            // is null.
            writer.name("employee")
            Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
        }
    }

    object Employee : Adapter<EmployeeJobsAndProjectsQuery.Employee> {
        val RESPONSE_NAMES = listOf("employeeJobs", "projectTrackingEmployee")

        /**
         * employeeJobs is required and projectTrackingEmployee is optional; a key seen twice keeps
         * its last value because each branch overwrites the local.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.Employee {
            var employeeJobs: List<EmployeeJobsAndProjectsQuery.EmployeeJob>? = null
            var projectTrackingEmployee: EmployeeJobsAndProjectsQuery.ProjectTrackingEmployee? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array, applying the object adapter to each element; an
                    // empty array gives an empty list, which passes the required check below.
                    0 -> employeeJobs = EmployeeJob.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> projectTrackingEmployee = ProjectTrackingEmployee.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // missingField throws, so the !! below is reached only with a non-null
                        // list.
                        if (employeeJobs == null) {
                            missingField(reader, "employeeJobs")
                        }
                        return EmployeeJobsAndProjectsQuery.Employee(
                            employeeJobs = employeeJobs!!,
                            projectTrackingEmployee = projectTrackingEmployee,
                        )
                    }
                }
            }
        }

        /**
         * Keys are written in RESPONSE_NAMES order; the enclosing braces come from the caller's
         * obj() wrapper, not from this method.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.Employee,
        ) {
            writer.name("employeeJobs")
            EmployeeJob.obj().list().toJson(writer, customScalarAdapters, value.employeeJobs)
            writer.name("projectTrackingEmployee")
            ProjectTrackingEmployee.obj().nullable().toJson(writer, customScalarAdapters, value.projectTrackingEmployee)
        }
    }

    object EmployeeJob : Adapter<EmployeeJobsAndProjectsQuery.EmployeeJob> {
        /**
         * id and uuid are required strings; jobTitleOn may be absent or null, and both cases give
         * null.
         */
        val RESPONSE_NAMES = listOf("id", "uuid", "jobTitleOn")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.EmployeeJob {
            var id: String? = null
            var uuid: String? = null
            var jobTitleOn: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null and yields null, so this field
                    // needs no check in the else branch.
                    2 -> jobTitleOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The checks run in field order, so when both id and uuid are absent the
                        // error names id.
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (uuid == null) {
                            missingField(reader, "uuid")
                        }
                        return EmployeeJobsAndProjectsQuery.EmployeeJob(
                            id = id!!,
                            uuid = uuid!!,
                            jobTitleOn = jobTitleOn,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.EmployeeJob,
        ) {
            // All three keys are written even when jobTitleOn is null, which then comes out as
            // JSON null.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("jobTitleOn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitleOn)
        }
    }

    object ProjectTrackingEmployee : Adapter<EmployeeJobsAndProjectsQuery.ProjectTrackingEmployee> {
        val RESPONSE_NAMES = listOf("assignedProjects")

        /**
         * A project tracking record must carry assignedProjects; if the key is absent,
         * missingField throws rather than yielding an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.ProjectTrackingEmployee {
            var assignedProjects: List<EmployeeJobsAndProjectsQuery.AssignedProject>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> assignedProjects = AssignedProject.obj().list().fromJson(reader, customScalarAdapters)
                    else -> {
                        if (assignedProjects == null) {
                            missingField(reader, "assignedProjects")
                        }
                        return EmployeeJobsAndProjectsQuery.ProjectTrackingEmployee(
                            assignedProjects = assignedProjects!!,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.ProjectTrackingEmployee,
        ) {
            writer.name("assignedProjects")
            AssignedProject.obj().list().toJson(writer, customScalarAdapters, value.assignedProjects)
        }
    }

    object AssignedProject : Adapter<EmployeeJobsAndProjectsQuery.AssignedProject> {
        val RESPONSE_NAMES = listOf("id", "projectName", "tasks")

        /**
         * All three fields are required. For example, {"id":"p1","projectName":"X"} reaches the
         * else branch with tasks still null, so id and projectName pass and missingField throws
         * for tasks.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.AssignedProject {
            var id: String? = null
            var projectName: String? = null
            var tasks: List<EmployeeJobsAndProjectsQuery.Task>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> projectName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tasks = Task.obj().list().fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (projectName == null) {
                            missingField(reader, "projectName")
                        }
                        if (tasks == null) {
                            missingField(reader, "tasks")
                        }
                        return EmployeeJobsAndProjectsQuery.AssignedProject(
                            id = id!!,
                            projectName = projectName!!,
                            tasks = tasks!!,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.AssignedProject,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("projectName")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectName)
            writer.name("tasks")
            Task.obj().list().toJson(writer, customScalarAdapters, value.tasks)
        }
    }

    object Task : Adapter<EmployeeJobsAndProjectsQuery.Task> {
        val RESPONSE_NAMES = listOf("id", "active", "template")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.Task {
            var id: String? = null
            var active: Boolean? = null
            var template: EmployeeJobsAndProjectsQuery.Template? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter reads a JSON true or false; the local is Boolean? so that a
                    // read false can be told apart from a key that never came.
                    1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // template has obj() but no nullable(), so unlike projectTrackingEmployee it
                    // is mandatory, and the check below reports its absence.
                    2 -> template = Template.obj().fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (active == null) {
                            missingField(reader, "active")
                        }
                        if (template == null) {
                            missingField(reader, "template")
                        }
                        // For example, {"active":false,"id":"7","template":{"id":"t","name":"N"}}
                        // fills the locals in any key order and returns Task(id="7", active=false,
                        // template=Template(id="t", name="N")).
                        return EmployeeJobsAndProjectsQuery.Task(
                            id = id!!,
                            active = active!!,
                            template = template!!,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.Task,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("template")
            // No nullable() is needed here, because fromJson never builds a Task without a
            // template.
            Template.obj().toJson(writer, customScalarAdapters, value.template)
        }
    }

    object Template : Adapter<EmployeeJobsAndProjectsQuery.Template> {
        val RESPONSE_NAMES = listOf("id", "name")

        /**
         * Both id and name are required, and they are read inside the object that Task's obj()
         * wrapper has opened.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeJobsAndProjectsQuery.Template {
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (id == null) {
                            missingField(reader, "id")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        return EmployeeJobsAndProjectsQuery.Template(
                            id = id!!,
                            name = name!!,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeJobsAndProjectsQuery.Template,
        ) {
            // Writes id then name, the same order as RESPONSE_NAMES, although fromJson accepts the
            // keys in any order.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
