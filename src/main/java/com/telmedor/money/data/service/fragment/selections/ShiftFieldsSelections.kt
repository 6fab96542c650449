/*
 * Describes, as a static tree of Apollo compiled selections, which fields a Shift fragment reads:
 * clock-in and clock-out times, duration, notes, the employee job, an optional project with its
 * tasks and an optional task. The public __root list is the entry point, and each private list is
 * the sub-selection for one object-typed field, attached with selections(), so nesting here
 * mirrors nesting in the response. Two inline Shift fragments splice in the root lists of
 * BreaksFragmentSelections and GeofencingFragmentSelections, so their fields are read from the
 * same shift object.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.Note
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.TaskTemplate

object ShiftFieldsSelections {
  /**
   * Sub-selection for employeeJob, which reads only the id, so any other job data must come from a
   * different selection.
   */
  private val __employeeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build()
  )

  /**
   * Sub-selection for each element of notes: authorName is the only nullable field, and createdAt,
   * id, text and isEditable must be present on every note.
   */
  private val __notes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "authorName",
          type = GraphQLString.type
        )
        .build(),
    CompiledField.Builder(
          name = "createdAt",
          type = ISO8601DateTime.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "isEditable",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
  )

  /**
   * Innermost level of the project chain: __project holds tasks, each task holds template, and
   * template reads only id and name.
   */
  private val __template: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * Per-task selection inside project.tasks; template is non-null, so every task in the list
   * carries a template object.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "active",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "template",
          type = TaskTemplate.type.notNull()
        )
        .selections(__template)
        .build()
  )

  /**
   * Attached to the nullable project field; tasks is typed [Task!]!, so when a project is present
   * its list and every entry in it are non-null, though the list may be empty.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "projectName",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "tasks",
          type = Task.type.notNull().list().notNull()
        )
        .selections(__tasks)
        .build()
  )

  /**
   * Selection for the shift's own task field, separate from the tasks listed under project,
   * reading only the id.
   */
  private val __task: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build()
  )

  /**
   * Declared last because object properties initialise in declaration order and this list reads
   * every private list above; placed higher, it would pass selections() lists that are not yet
   * set. Both fragment spreads use typeCondition and possibleTypes Shift, so their fields always
   * apply to this object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Shift",
          possibleTypes = listOf("Shift")
        )
        .selections(BreaksFragmentSelections.__root)
        .build(),
    CompiledField.Builder(
          name = "clockInDate",
          type = ISO8601Date.type
        )
        .build(),
    CompiledField.Builder(
          name = "employeeJob",
          type = EmployeeJob.type.notNull()
        )
        .selections(__employeeJob)
        .build(),
    CompiledField.Builder(
          name = "notes",
          type = Note.type.notNull().list()
        )
        .selections(__notes)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Shift",
          possibleTypes = listOf("Shift")
        )
        .selections(GeofencingFragmentSelections.__root)
        .build(),
    CompiledField.Builder(
          name = "hasTrackerEdits",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "project",
          type = Project.type
        )
        .selections(__project)
        .build(),
    CompiledField.Builder(
          name = "task",
          type = Task.type
        )
        .selections(__task)
        .build(),
    CompiledField.Builder(
          name = "durationInMinutes",
          type = GraphQLInt.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "clockInTimestamp",
          type = ISO8601DateTime.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "clockOutTimestamp",
          type = ISO8601DateTime.type
        )
        .build()
  )
}
