/*
 * Defines a GraphQL mutation that sends one AddHoursInput and reads the reply into nested
 * immutable data classes. When the operation runs, serializeVariables writes the input through the
 * variables adapter, and the document, id and name identify the operation. The adapter from
 * adapter() then parses the response into Data, and rootField describes the same selection tree
 * from the Mutation root type. The companion Data function builds sample Data without a server.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.AddHoursMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.AddHoursMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AddHoursMutationSelections
import com.telmedor.money.data.service.type.AddHoursInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

data class AddHoursMutation(
  val input: AddHoursInput
) : Mutation<AddHoursMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues:
      Boolean) {
    // Passes this whole instance so the variables adapter can write the input field;
    // withDefaultValues is forwarded unchanged.
    AddHoursMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = AddHoursMutation_ResponseAdapter.Data.obj()

  /**
   * The selections come from AddHoursMutationSelections.__root and mirror the fields named in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      )
      .selections(AddHoursMutationSelections.__root)
      .build()

  data class Data(
    val addHours: AddHours?
  ) : Mutation.Data

  /**
   * All three fields are nullable, so a reply may carry shifts, the link flag, user errors, or any
   * mix of them.
   */
  data class AddHours(
    val shiftsForDay: ShiftsForDay?,
    val shiftLinkFailed: Boolean?,
    val userErrorPayload: UserErrorPayload?
  )

  data class ShiftsForDay(
    val date: String,
    val id: String,
    val shifts: List<Shift>
  )

  /**
   * clockOutTimestamp may be null while clockInTimestamp is required; both DateTime values pass
   * through custom scalar adapters.
   */
  data class Shift(
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime?,
    val durationInMinutes: Int,
    val employeeJob: EmployeeJob,
    val hasTrackerEdits: Boolean,
    val id: String,
    val notes: List<Note>?,
    val project: Project?
  )

  data class EmployeeJob(
    val id: String
  )

  data class Note(
    val createdAt: DateTime,
    val id: String,
    val isEditable: Boolean,
    val text: String
  )

  data class Project(
    val id: String
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  /**
   * __typename is kept next to the fragment data, which holds the argument and message fields.
   */
  data class UserError(
    val __typename: String,
    val timeTrackingUserErrorFields: TimeTrackingUserErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "b56d3a1a3a6fdab64430f0a0faf0a7b04bae6c22a348f98e3cf31bea49621597"

    /**
     * The \$ escapes stop Kotlin string templating, so $input reaches the server literally; the
     * fragment definition follows the operation text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddHours(\$input: AddHoursInput!) { addHours(input: \$input) { shiftsForDay { date id shifts { clockInTimestamp clockOutTimestamp durationInMinutes employeeJob { id } hasTrackerEdits id notes { createdAt id isEditable text } project { id } } } shiftLinkFailed userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }"

    const val OPERATION_NAME: String = "AddHours"

    /**
     * Fields not set in block are filled by the resolver, which by default draws on __Schema.all;
     * "Mutation" names the root type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        AddHoursMutation_ResponseAdapter.Data,
        AddHoursMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    )
  }
}
