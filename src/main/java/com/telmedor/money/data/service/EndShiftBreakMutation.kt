/*
 * Apollo Kotlin operation that ends a shift break. It holds the single EndBreakInput variable,
 * reports the operation id, text and name, writes variables through the variables adapter, and
 * reads the response into Data through the response adapter. The response carries a nullable
 * user-error payload and a nullable updated shift, each built from shared fragment classes. The
 * companion's Data function builds fake response data from the schema, with no network call.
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
import com.telmedor.money.data.service.adapter.EndShiftBreakMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.EndShiftBreakMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ShiftFields
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EndShiftBreakMutationSelections
import com.telmedor.money.data.service.type.EndBreakInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class EndShiftBreakMutation(
  val input: EndBreakInput,
) : Mutation<EndShiftBreakMutation.Data> {
  data class Data(
    val endShiftBreak: EndShiftBreak?,
  ) : Mutation.Data

  /**
   * Both members are nullable, so callers must check each one and cannot rely on either being
   * present.
   */
  data class EndShiftBreak(
    val userErrorPayload: UserErrorPayload?,
    val updatedShift: UpdatedShift?,
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>,
  )

  /**
   * __typename is kept next to the fragment object because the query asks for it along with the
   * shiftFields spread, and the adapter fills both.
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
    /**
     * Returned by id(); when persisted queries are used, Apollo can send this identifier in place
     * of the full document text.
     */
    const val OPERATION_ID: String =
        "15f1317e887db19cb16c781ba965d3a418bd5421c9a46d991562f162ebd2cf78"

    /**
     * The text includes every fragment the selection needs: shiftFields itself spreads
     * breaksFragment and geofencingFragment. It must stay in step with the selections and response
     * adapter, or parsing will not match the fields requested.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation EndShiftBreak(\$input: EndBreakInput!) { endShiftBreak(input: \$input) { userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } updatedShift { __typename ...shiftFields } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }  fragment breaksFragment on Shift { breaks { breakPolicyRuleUuidV2 createdBySystem creationReason endTime shiftOriginalVersionId startTime whodunnit uuid timezone voluntarilyInvalid } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment shiftFields on Shift { __typename id ...breaksFragment clockInDate employeeJob { id } notes { authorName createdAt id text isEditable } ...geofencingFragment hasTrackerEdits project { id projectName tasks { id active template { id name } } } task { id } durationInMinutes clockInTimestamp clockOutTimestamp }"

    const val OPERATION_NAME: String = "EndShiftBreak"

    /**
     * The block sets chosen fields through MutationBuilder, and the resolver fills the rest. By
     * default the resolver is built from the schema's full type list.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ) = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      EndShiftBreakMutation_ResponseAdapter.Data,
      EndShiftBreakMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues decides whether input fields that have schema defaults are written when
    // they are not set.
    EndShiftBreakMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<EndShiftBreakMutation.Data> =
      EndShiftBreakMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the Mutation type with its selections, for code that walks
   * the response by selection, such as normalized caching.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(selections = EndShiftBreakMutationSelections.__root)
  .build()
}
