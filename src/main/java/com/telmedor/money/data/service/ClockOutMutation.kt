/*
 * Describes a GraphQL mutation that clocks out a tracker through the Apollo client. An instance
 * holds the input variables and hands them to ClockOutMutation_VariablesAdapter for writing. The
 * response JSON is read by ClockOutMutation_ResponseAdapter into the nested data classes, which
 * follow the shape of the selection set in OPERATION_DOCUMENT. The companion holds the operation
 * constants and a builder for fake response data.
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
import com.telmedor.money.data.service.adapter.ClockOutMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ClockOutMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ClockOutMutationSelections
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.CreationPlatform
import com.telmedor.money.data.service.type.GeofencingInput
import com.telmedor.money.data.service.type.MissedBreakAcknowledgementInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.ShiftBreakInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

/**
 * Only trackerId and platform are required; every other input defaults to Optional.Absent, so
 * callers supply just the ones they need. The variables adapter decides how Absent differs from a
 * present null.
 */
data class ClockOutMutation(
  val trackerId: String,
  val platform: CreationPlatform,
  val geofencing: Optional<GeofencingInput?> = Optional.Absent,
  val approvedWorkLocationId: Optional<String?> = Optional.Absent,
  val missedBreakAcknowledgements: Optional<List<MissedBreakAcknowledgementInput>?> =
      Optional.Absent,
  val newBreaks: Optional<List<ShiftBreakInput>?> = Optional.Absent,
  val creationReason: Optional<ClockingEventCreationReason?> = Optional.Absent,
) : Mutation<ClockOutMutation.Data> {
  /**
   * The id, document and name all come from companion constants, so every instance reports the
   * same operation whatever its variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged to the variables adapter.
    ClockOutMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it can read the JSON object that holds the response
   * data.
   */
  override fun adapter(): Adapter<Data> = ClockOutMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree for the response, rooted at a field named "data" of the schema's
   * Mutation type, using the generated ClockOutMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ClockOutMutationSelections.__root).build()

  /**
   * clockOut is non-null here, so a response without it cannot be read into Data.
   */
  data class Data(
    val clockOut: ClockOut
  ) : Mutation.Data

  /**
   * All three parts are nullable and are read independently, so callers must check each part,
   * including userErrorPayload, rather than assume one excludes the others.
   */
  data class ClockOut(
    val mostRecentOpenShift: MostRecentOpenShift?,
    val shiftsForDay: ShiftsForDay?,
    val userErrorPayload: UserErrorPayload?
  )

  /**
   * geofencingFragment holds the fields selected through the geofencingFragment spread; the
   * __typename field is read along with it.
   */
  data class MostRecentOpenShift(
    val __typename: String,
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime?,
    val durationInMinutes: Int,
    val employeeJob: EmployeeJob,
    val id: String,
    val notes: List<Note>?,
    val project: Project?,
    val geofencingFragment: GeofencingFragment
  )

  data class EmployeeJob(
    val id: String
  )

  data class Note(
    val authorName: String?,
    val createdAt: DateTime,
    val id: String,
    val isEditable: Boolean,
    val text: String
  )

  data class Project(
    val id: String
  )

  data class ShiftsForDay(
    val shifts: List<Shift>
  )

  /**
   * breaksFragment carries the break fields selected by the breaksFragment spread on Shift.
   */
  data class Shift(
    val __typename: String,
    val id: String,
    val clockOutTimestamp: DateTime?,
    val breaksFragment: BreaksFragment
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  data class UserError(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "16a68d3e236c2ce654c112f62fba42e203bbe80891e1b7c5ba4a11b82cb0cac4"

    const val OPERATION_NAME: String = "ClockOut"

    /**
     * This getter returns the full query text. Its selections must stay in step with the data
     * classes above and with the response adapter, because a field renamed in only one place
     * breaks parsing.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ClockOut(\$trackerId: ID!, \$platform: CreationPlatform!, \$geofencing: GeofencingInput, \$approvedWorkLocationId: ID, \$missedBreakAcknowledgements: [MissedBreakAcknowledgementInput!], \$newBreaks: [ShiftBreakInput!], \$creationReason: ClockingEventCreationReason) { clockOut(input: { trackerId: \$trackerId platform: \$platform geofencing: \$geofencing approvedWorkLocationId: \$approvedWorkLocationId missedBreakAcknowledgements: \$missedBreakAcknowledgements newBreaks: \$newBreaks creationReason: \$creationReason } ) { mostRecentOpenShift { __typename clockInTimestamp clockOutTimestamp ...geofencingFragment durationInMinutes employeeJob { id } id notes { authorName createdAt id isEditable text } project { id } } shiftsForDay { shifts { __typename id clockOutTimestamp ...breaksFragment } } userErrorPayload { userErrors { message } } } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment breaksFragment on Shift { breaks { breakPolicyRuleUuidV2 createdBySystem creationReason endTime shiftOriginalVersionId startTime whodunnit uuid timezone voluntarilyInvalid } }"

    /**
     * Builds a Data for tests without a server. Any fields set in block through MutationBuilder
     * are used as given, and the FakeResolver, which defaults to one built over the whole schema,
     * fills the rest. The result is then shaped by the same selections and adapter as a real
     * response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, ClockOutMutation_ResponseAdapter.Data,
        ClockOutMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
