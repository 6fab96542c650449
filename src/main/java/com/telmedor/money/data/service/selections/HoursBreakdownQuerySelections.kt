/*
 * Describes the selection tree of the hours breakdown query for one tracker, chosen by the
 * trackerId variable. The nested fields read startDate and endDate, so every figure is requested
 * for the same range, while endDate alone also sets the date for the job title. Each
 * CompiledVariable only names an operation variable, and its value is resolved when the query runs
 * rather than stored here. As in the other selection objects, each private list comes before the
 * lists that embed it, ending with __root.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.JobHoursBreakdown
import com.telmedor.money.data.service.type.PayTypeBreakdown
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.ProjectTrackingEmployee
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.RecordedHoursGroup
import com.telmedor.money.data.service.type.RecordedHoursGroupNodes
import com.telmedor.money.data.service.type.RecordedHoursValues
import com.telmedor.money.data.service.type.Tracker

object HoursBreakdownQuerySelections {
  /**
   * All six counts are non-null integers. The enclosing payTypeBreakdown is nullable, so a tracker
   * may return none at all.
   */
  private val __payTypeBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "regularTimeWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "overtimeWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "doubleOvertimeWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalTimeWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalBreakPremiumWorked",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * jobTitleOn takes its date argument from endDate, not startDate. The title returned is the one
   * in effect at endDate.
   */
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobTitleOn",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(EmployeeJob.__jobTitleOn_date).value(CompiledVariable("endDate")).build()
    ))
    .build()
  )

  /**
   * Each breakdown pairs a non-null total with a non-null employeeJob, whose title may still be
   * null.
   */
  private val __jobTypeBreakdowns: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalTimeWorked",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeeJob",
      type = EmployeeJob.type.notNull()
    ).selections(__employeeJob)
    .build()
  )

  /**
   * Nullable, so a group can report a sum object with no amount.
   */
  private val __sum: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountInSeconds",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The project id is typed as String rather than ID; both fields are non-null within a present
   * project.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "projectName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "project",
      type = Project.type
    ).selections(__project)
    .build()
  )

  /**
   * Both sum and nodes are non-null for every group. nodes.project may be null, so a group can
   * exist without a project.
   */
  private val __groupRecordedHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sum",
      type = RecordedHoursValues.type.notNull()
    ).selections(__sum)
    .build(),
    CompiledField.Builder(
      name = "nodes",
      type = RecordedHoursGroupNodes.type.notNull()
    ).selections(__nodes)
    .build()
  )

  /**
   * groupRecordedHours gets startDate and endDate as two separate arguments. This differs from the
   * tracker fields below, which receive them bundled in one payPeriod object. The result is a
   * non-null list of non-null groups.
   */
  private val __projectTrackingEmployee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupRecordedHours",
      type = RecordedHoursGroup.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ProjectTrackingEmployee.__groupRecordedHours_endDate).value(CompiledVariable("endDate")).build(),
      CompiledArgument.Builder(ProjectTrackingEmployee.__groupRecordedHours_startDate).value(CompiledVariable("startDate")).build()
    ))
    .selections(__groupRecordedHours)
    .build()
  )

  /**
   * Each payPeriod value is an input object built from a map, with field names as keys and
   * variables as values. With startDate and endDate set, payTypeBreakdown and jobTypeBreakdowns
   * receive the same object. jobTypeBreakdowns is [JobHoursBreakdown!], so the list may be null
   * but never holds null entries.
   */
  private val __tracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payTypeBreakdown",
      type = PayTypeBreakdown.type
    ).arguments(listOf(
      CompiledArgument.Builder(Tracker.__payTypeBreakdown_payPeriod).value(mapOf<String, CompiledVariable>("endDate" to CompiledVariable("endDate"), "startDate" to CompiledVariable("startDate"))).build()
    ))
    .selections(__payTypeBreakdown)
    .build(),
    CompiledField.Builder(
      name = "jobTypeBreakdowns",
      type = JobHoursBreakdown.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Tracker.__jobTypeBreakdowns_payPeriod).value(mapOf<String, CompiledVariable>("endDate" to CompiledVariable("endDate"), "startDate" to CompiledVariable("startDate"))).build()
    ))
    .selections(__jobTypeBreakdowns)
    .build(),
    CompiledField.Builder(
      name = "projectTrackingEmployee",
      type = ProjectTrackingEmployee.type
    ).selections(__projectTrackingEmployee)
    .build()
  )

  /**
   * The single root field selects the tracker by trackerId. It is nullable, so an unknown id can
   * yield a null tracker rather than failing the whole response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__tracker_id).value(CompiledVariable("trackerId")).build()
    ))
    .selections(__tracker)
    .build()
  )
}
