/*
 * Defines a GraphQL query that takes a date and fetches the employee's jobs, with each job's title
 * on that date, and the projects the employee is assigned to, with each project's tasks and task
 * templates. Apollo gets the query's text, name and id from this object. It writes the date
 * variable through a variables adapter and parses responses through a response adapter into the
 * nested Data classes below. The companion function builds Data from a fake resolver instead of a
 * server response.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.adapter.EmployeeJobsAndProjectsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.EmployeeJobsAndProjectsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeeJobsAndProjectsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The date value is sent as the $date variable, which the document declares as a non-null Date.
 */
data class EmployeeJobsAndProjectsQuery(
  val date: String
) : Query<EmployeeJobsAndProjectsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the date variable is left to the variables adapter, and withDefaultValues is passed
    // through unchanged.
    EmployeeJobsAndProjectsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EmployeeJobsAndProjectsQuery_ResponseAdapter.Data.obj()

  /**
   * This ties the root Query type to the selection tree, which Apollo uses to read and write
   * normalized cache records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
      .selections(EmployeeJobsAndProjectsQuerySelections.__root)
      .build()

  /**
   * Because employee is nullable, a response with no employee parses to Data(employee = null).
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val employeeJobs: List<EmployeeJob>,
    val projectTrackingEmployee: ProjectTrackingEmployee?,
  )

  data class EmployeeJob(
    val id: String,
    val uuid: String,
    /**
     * Returns the employee job title at a certain date
     */
    val jobTitleOn: String?,
  )

  data class ProjectTrackingEmployee(
    val assignedProjects: List<AssignedProject>,
  )

  data class AssignedProject(
    val id: String,
    val projectName: String,
    val tasks: List<Task>,
  )

  data class Task(
    val id: String,
    val active: Boolean,
    val template: Template,
  )

  data class Template(
    val id: String,
    val name: String,
  )

  companion object {
    /**
     * id() returns this string as the operation's identifier.
     */
    const val OPERATION_ID: String = "2516567ba2e27226feb6a70162d843aed13bc2f8488f7badda918d7d20708db0"

    const val OPERATION_NAME: String = "EmployeeJobsAndProjects"

    /**
     * The escaped \$ keeps a literal $date in the query text instead of Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query EmployeeJobsAndProjects(\$date: Date!) { employee { employeeJobs { id uuid jobTitleOn(date: \$date) } projectTrackingEmployee { assignedProjects { id projectName tasks { id active template { id name } } } } } }"

    /**
     * Calling Data() with the defaults fills every selected field from the resolver over the whole
     * schema, and the block can set chosen fields.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, EmployeeJobsAndProjectsQuery_ResponseAdapter.Data,
        EmployeeJobsAndProjectsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
