/*
 * Defines the GraphQL mutation that deletes a time-off request, for use with the Apollo Kotlin
 * client. The client reads the id, document and name to identify the operation and calls
 * serializeVariables to write the input. It then parses the JSON reply through adapter() into
 * Data, which wraps one DeleteTimeOffRequest holding optional user errors and the affected
 * request's id and status. The companion holds the constant operation text and a builder for fake
 * Data.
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
import com.telmedor.money.data.service.adapter.DeleteTimeOffRequestMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeleteTimeOffRequestMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeleteTimeOffRequestMutationSelections
import com.telmedor.money.data.service.type.DeleteTimeOffRequestInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The only variable is the input, so two instances with equal input are equal.
 */
data class DeleteTimeOffRequestMutation(
  val `input`: DeleteTimeOffRequestInput
) : Mutation<DeleteTimeOffRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is delegated to the variables adapter, and withDefaultValues is passed through
    // unchanged.
    DeleteTimeOffRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteTimeOffRequestMutation_ResponseAdapter.Data.obj()

  /**
   * Ties the selection tree to the schema's Mutation type, so the fake-data builder below can walk
   * the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(DeleteTimeOffRequestMutationSelections.__root).build()

  data class Data(
    val deleteTimeOffRequest: DeleteTimeOffRequest?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so callers must check errors and timeOffRequest separately.
   */
  data class DeleteTimeOffRequest(
    val errors: List<Error>?,
    val timeOffRequest: TimeOffRequest?
  )

  /**
   * __typename is selected next to the fragment, and each error's argument and message live in
   * userErrorFields.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields
  )

  data class TimeOffRequest(
    val id: String,
    val status: TimeOffRequestStatus?
  )

  companion object {
    const val OPERATION_ID: String =
        "5cd002af8c5284224e2d70b366f95b0361a644c2d7bcb77a9c8f098e6568c746"

    /**
     * The fragment definition follows the mutation because the errors selection spreads it, and \$
     * keeps the variable name literal in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteTimeOffRequest(\$input: DeleteTimeOffRequestInput!) { deleteTimeOffRequest(input: \$input) { errors { __typename ...UserErrorFields } timeOffRequest { id status } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "DeleteTimeOffRequest"

    // Builds fake response data from the schema, e.g. for tests.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      DeleteTimeOffRequestMutation_ResponseAdapter.Data,
      DeleteTimeOffRequestMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
