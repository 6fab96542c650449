/*
 * Wraps the StartShiftBreak GraphQL mutation for an Apollo client: the object holds the one
 * StartBreakInput, writes it as the $input variable, and sends the fixed document, name and id.
 * The server's reply is read by the response adapter into the nested Data classes. rootField
 * exposes the same selection tree to Apollo's cache and data builders. The companion's Data
 * function builds a response without a server, filling unset fields through a FakeResolver.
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
import com.telmedor.money.data.service.adapter.StartShiftBreakMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.StartShiftBreakMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ShiftFields
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.StartShiftBreakMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.StartBreakInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Starts a break on a shift
 */
data class StartShiftBreakMutation(
  val input: StartBreakInput,
) : Mutation<StartShiftBreakMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's input under the key the
   * document declares as $input, passing withDefaultValues through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    StartShiftBreakMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so it reads and writes a whole JSON object, the response's data
   * entry.
   */
  override fun adapter(): Adapter<Data> = StartShiftBreakMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the schema's Mutation type with the selections below it, so
   * tools that walk the response do not need to parse OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      )
      .selections(StartShiftBreakMutationSelections.__root)
      .build()

  data class Data(
    val startShiftBreak: StartShiftBreak?,
  ) : Mutation.Data

  /**
   * Both parts are nullable and selected together, so callers must check userErrorPayload for
   * errors and updatedShift for the result.
   */
  data class StartShiftBreak(
    val userErrorPayload: UserErrorPayload?,
    val updatedShift: UpdatedShift?,
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>,
  )

  /**
   * __typename is read alongside the shiftFields fragment, whose fields are grouped into the
   * ShiftFields object.
   */
  data class UpdatedShift(
    val __typename: String,
    val shiftFields: ShiftFields,
  )

  data class UserError(
    val __typename: String,
    val timeTrackingUserErrorFields: TimeTrackingUserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String = "ce9b8ed760f29388f177d24613bdd4bed84cc66f24336ee1f7efea961517edcd"

    /**
     * A getter, so the string is built on each read; ${'$'} puts a literal dollar sign in the text
     * rather than starting a Kotlin template. It includes breaksFragment and geofencingFragment
     * because shiftFields spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation StartShiftBreak(${'$'}input: StartBreakInput!) { startShiftBreak(input: ${'$'}input) { userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } updatedShift { __typename ...shiftFields } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }  fragment breaksFragment on Shift { breaks { breakPolicyRuleUuidV2 createdBySystem creationReason endTime shiftOriginalVersionId startTime whodunnit uuid timezone voluntarilyInvalid } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment shiftFields on Shift { __typename id ...breaksFragment clockInDate employeeJob { id } notes { authorName createdAt id text isEditable } ...geofencingFragment hasTrackerEdits project { id projectName tasks { id active template { id name } } } task { id } durationInMinutes clockInTimestamp clockOutTimestamp }"

    const val OPERATION_NAME: String = "StartShiftBreak"

    /**
     * Fields left unset in block are filled by resolver, which by default draws from the whole
     * schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: MutationBuilder.() -> Unit = {}): Data =
        buildData(
          com.telmedor.money.data.service.type.Mutation,
          block,
          StartShiftBreakMutation_ResponseAdapter.Data,
          StartShiftBreakMutationSelections.__root,
          "Mutation",
          resolver,
          __CustomScalarAdapters
        )
  }
}
