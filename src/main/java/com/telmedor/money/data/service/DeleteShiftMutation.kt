/*
 * Describes the GraphQL mutation that deletes a shift for a given shift ID and date, together with
 * the typed shape of its reply. Apollo sends the operation document with variables written by the
 * variables adapter, then reads the JSON reply through the response adapter into Data,
 * DeleteShift, UserErrorPayload and UserError. The companion holds the operation's fixed
 * identifiers and a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.DeleteShiftMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeleteShiftMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeleteShiftMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Deletes a shift.
 */
public data class DeleteShiftMutation(
  /**
   * ID of the shift.
   */
  public val shiftId: String,
  public val date: String,
) : Mutation<DeleteShiftMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes shiftId and date as the $shiftId and $date variables, passing withDefaultValues
    // through unchanged.
    DeleteShiftMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteShiftMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection set as a "data" field of the schema's Mutation type, so Apollo
   * can walk the reply without parsing the document text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=com.telmedor.money.data.service.type.Mutation.type)
      .selections(DeleteShiftMutationSelections.__root)
      .build()

  /**
   * deleteShift is nullable, so callers must handle a reply where the field is null.
   */
  public data class Data(
    public val deleteShift: DeleteShift?,
  ) : Mutation.Data

  /**
   * When userErrorPayload is present, its userErrors list holds each error's argument and message
   * via the fragment.
   */
  public data class DeleteShift(
    /**
     * Whether or not the shift has been successfully deleted.
     */
    public val success: Boolean,
    /**
     * User error payload.
     */
    public val userErrorPayload: UserErrorPayload?,
  )

  /**
   * User error.
   */
  public data class UserError(
    public val __typename: String,
    public val timeTrackingUserErrorFields: TimeTrackingUserErrorFields,
  )

  /**
   * User error payload.
   */
  public data class UserErrorPayload(
    /**
     * List of user errors.
     */
    public val userErrors: List<UserError>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1c53e264a389cb80bc8608c242e771b4ca1a8216b4749467ce317881b41521f6"

    /**
     * Both variables are non-null in the document (ID! and ISO8601Date!), matching the non-null
     * Kotlin properties, and date must be an ISO 8601 date string.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation DeleteShift(\$shiftId: ID!, \$date: ISO8601Date!) { deleteShift(id: \$shiftId, date: \$date) { success userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }"

    public const val OPERATION_NAME: String = "DeleteShift"

    /**
     * Builds Data with the given resolver filling any fields that block leaves unset, reading it
     * through the same adapter and selections as a real reply.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        DeleteShiftMutation_ResponseAdapter.Data, DeleteShiftMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
