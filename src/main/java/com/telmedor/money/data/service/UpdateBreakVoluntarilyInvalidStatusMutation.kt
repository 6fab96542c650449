/*
 * Describes one GraphQL mutation that sets a break's voluntarily-invalid flag, built on Apollo
 * Kotlin's Mutation interface. The client takes the id, document and name from the companion
 * constants. It writes the two constructor values as variables through the variables adapter, and
 * reads the reply into the nested Data classes through the response adapter. The companion's Data
 * function builds a test Data object from a fake resolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.UpdateBreakVoluntarilyInvalidStatusMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateBreakVoluntarilyInvalidStatusMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateBreakVoluntarilyInvalidStatusMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Both constructor values are non-null, which matches the `String!` and `Boolean!` variables
 * declared in the document.
 */
data class UpdateBreakVoluntarilyInvalidStatusMutation(
  val breakUuid: String,
  val voluntarilyInvalid: Boolean
) : Mutation<UpdateBreakVoluntarilyInvalidStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole mutation to the variables adapter, which writes breakUuid and
   * voluntarilyInvalid; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateBreakVoluntarilyInvalidStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that it reads the JSON object holding the Data fields.
   */
  override fun adapter(): Adapter<Data> = UpdateBreakVoluntarilyInvalidStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the result root as a field named "data" of the schema's Mutation type, using the
   * selection set generated for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = com.telmedor.money.data.service.type.Mutation.type)
        .selections(com.telmedor.money.data.service.selections.UpdateBreakVoluntarilyInvalidStatusMutationSelections.__root)
        .build()

  data class Data(
    val updateBreakVoluntarilyInvalidStatus: UpdateBreakVoluntarilyInvalidStatus
  ) : Mutation.Data

  /**
   * A null userErrorPayload means the reply carried no error payload; success is read on its own.
   */
  data class UpdateBreakVoluntarilyInvalidStatus(
    val success: Boolean,
    val userErrorPayload: UserErrorPayload?
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  data class UserError(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9c64aad153eab40d6ffddfd6e8900426f0be33b09a907c98a3585d4944a23c50"

    /**
     * Written as a getter, so the string is rebuilt on each access; each `${'$'}` puts a literal
     * dollar sign in front of the variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateBreakVoluntarilyInvalidStatus(${'$'}breakUuid: String!, ${'$'}voluntarilyInvalid: Boolean!) { updateBreakVoluntarilyInvalidStatus(breakUuid: ${'$'}breakUuid, voluntarilyInvalid: ${'$'}voluntarilyInvalid) { success userErrorPayload { userErrors { message } } } }"

    /**
     * The default resolver covers every type in __Schema.all; the block can set field values on a
     * MutationBuilder before buildData fills the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): UpdateBreakVoluntarilyInvalidStatusMutation.Data =
        buildData(com.telmedor.money.data.service.type.Mutation, block,
        UpdateBreakVoluntarilyInvalidStatusMutation_ResponseAdapter.Data,
        UpdateBreakVoluntarilyInvalidStatusMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)

    const val OPERATION_NAME: String = "UpdateBreakVoluntarilyInvalidStatus"
  }
}
