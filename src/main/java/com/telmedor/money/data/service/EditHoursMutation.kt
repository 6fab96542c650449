/*
 * Describes one GraphQL mutation that edits a tracked shift's clock times, job, note, project,
 * task and breaks, and maps the server's reply into nested data classes. The Apollo client reads
 * id, document and name to send the operation, calls serializeVariables to write the constructor
 * values as JSON variables, and then parses the reply with adapter(), guided by the selections
 * that rootField attaches. The reply carries the day's refreshed shifts or a list of user errors,
 * and both are nullable. A companion Data builder produces fake replies from the schema for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.EditHoursMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.EditHoursMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EditHoursMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.ShiftBreakDeleteInput
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.ShiftBreakUpdateInput
import com.telmedor.money.data.service.type.UpsertBreakWaiverInput
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * Only shiftId, trackerId and clockInTimestamp are required, matching the non-null ID! and
 * ISO8601DateTime! variables in the document. Every other field defaults to Optional.Absent, which
 * Apollo leaves out of the variables, while Optional.Present(null) sends an explicit null.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
data class EditHoursMutation(
  val shiftId: String,
  val trackerId: String,
  val clockInTimestamp: DateTime,
  val clockOutTimestamp: Optional<DateTime?> = Optional.Absent,
  val jobId: Optional<String?> = Optional.Absent,
  val noteText: Optional<String?> = Optional.Absent,
  val projectId: Optional<String?> = Optional.Absent,
  val taskId: Optional<String?> = Optional.Absent,
  val deleteBreaks: Optional<List<ShiftBreakDeleteInput>?> = Optional.Absent,
  val updateBreaks: Optional<List<ShiftBreakUpdateInput>?> = Optional.Absent,
  val newBreaks: Optional<List<ShiftBreakInput>?> = Optional.Absent,
  val missedMealBreakWaiver: Optional<UpsertBreakWaiverInput?> = Optional.Absent,
  val skippedRestBreakAcknowledgement: Optional<UpsertSkippedRestBreaksAcknowledgementInput?> = Optional.Absent
) : Mutation<EditHoursMutation.Data> {
  /**
   * Returns the fixed id from the companion, which the client can send alongside or in place of
   * the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All variable writing is delegated, and withDefaultValues is passed through unchanged.
    EditHoursMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the Data adapter with obj() so it reads the top-level JSON object of the reply.
   */
  override fun adapter(): Adapter<Data> = EditHoursMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Roots the selection tree at "data", typed as the schema's Mutation, so the fields read match
    // the document.
    return CompiledField.Builder("data", com.telmedor.money.data.service.type.Mutation.type)
      .selections(EditHoursMutationSelections.__root)
      .build()
  }

  /**
   * editShift is nullable, so a reply without it still parses.
   */
  data class Data(
    val editShift: EditShift?
  ) : Mutation.Data

  /**
   * Both members are nullable, so callers must check each one and must not assume that a missing
   * shiftsForDay means userErrorPayload is set.
   */
  data class EditShift(
    val shiftsForDay: ShiftsForDay?,
    val userErrorPayload: UserErrorPayload?
  )

  data class ShiftsForDay(
    val date: String,
    val id: String,
    val shifts: List<Shift>
  )

  /**
   * clockOutTimestamp and notes may be null, while employeeJob is always present;
   * durationInMinutes arrives as a whole-minute Int.
   */
  data class Shift(
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime?,
    val id: String,
    val notes: List<Note>?,
    val hasTrackerEdits: Boolean,
    val employeeJob: EmployeeJob,
    val durationInMinutes: Int
  )

  data class Note(
    val authorName: String?,
    val id: String,
    val text: String,
    val isEditable: Boolean,
    val createdAt: DateTime
  )

  data class EmployeeJob(
    val id: String
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  /**
   * __typename is kept because the document selects it next to the fragment, and the fragment's
   * argument and message fields sit in timeTrackingUserErrorFields.
   */
  data class UserError(
    val __typename: String,
    val timeTrackingUserErrorFields: TimeTrackingUserErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "9fa737e1b000dbe19b1682630a5268bd69010df7b6dd63e37bd2d86618137c6b"

    /**
     * The getter rebuilds the string on each access, and each ${'$'} puts a literal dollar sign
     * before a GraphQL variable name inside the raw string.
     */
    val OPERATION_DOCUMENT: String
      get() = """mutation EditHours(${'$'}shiftId: ID!, ${'$'}trackerId: ID!, ${'$'}clockInTimestamp: ISO8601DateTime!, ${'$'}clockOutTimestamp: ISO8601DateTime, ${'$'}jobId: ID, ${'$'}noteText: String, ${'$'}projectId: ID, ${'$'}taskId: ID, ${'$'}deleteBreaks: [ShiftBreakDeleteInput!], ${'$'}updateBreaks: [ShiftBreakUpdateInput!], ${'$'}newBreaks: [ShiftBreakInput!], ${'$'}missedMealBreakWaiver: UpsertBreakWaiverInput, ${'$'}skippedRestBreakAcknowledgement: UpsertSkippedRestBreaksAcknowledgementInput) { editShift(input: { shiftId: ${'$'}shiftId trackerId: ${'$'}trackerId clockInTimestamp: ${'$'}clockInTimestamp clockOutTimestamp: ${'$'}clockOutTimestamp jobId: ${'$'}jobId noteText: ${'$'}noteText projectId: ${'$'}projectId taskId: ${'$'}taskId deleteBreaks: ${'$'}deleteBreaks updateBreaks: ${'$'}updateBreaks newBreaks: ${'$'}newBreaks missedMealBreakWaiver: ${'$'}missedMealBreakWaiver skippedRestBreakAcknowledgement: ${'$'}skippedRestBreakAcknowledgement } ) { shiftsForDay { date id shifts { clockInTimestamp clockOutTimestamp id notes { authorName id text isEditable createdAt } hasTrackerEdits employeeJob { id } durationInMinutes } } userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }"""

    const val OPERATION_NAME: String = "EditHours"

    // Builds fake response data for tests from the schema's fake resolver.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data {
      // buildData runs the block to set chosen fields, fills the rest from the resolver along the
      // root selections, and reads the result back through the response adapter with the schema's
      // scalar adapters.
      return buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        EditHoursMutation_ResponseAdapter.Data,
        EditHoursMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
      )
    }
  }
}
