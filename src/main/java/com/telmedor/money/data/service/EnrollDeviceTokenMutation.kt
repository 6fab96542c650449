/*
 * Describes a GraphQL mutation that registers a device token for the ANDROID platform and reads
 * back the errors the server reports. The Apollo runtime uses id, document and name to identify
 * the operation. It calls serializeVariables to write deviceToken through the variables adapter.
 * It uses adapter and rootField to parse the response into Data, RegisterDeviceToken and Error.
 * The companion's Data function builds sample responses from the schema without a server.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.EnrollDeviceTokenMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.EnrollDeviceTokenMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EnrollDeviceTokenMutationSelections
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class EnrollDeviceTokenMutation(
  val deviceToken: kotlin.String,
) : com.apollographql.apollo.api.Mutation<EnrollDeviceTokenMutation.Data> {
  companion object {
    /**
     * Returned by id() as the operation's fixed identifier.
     */
    const val OPERATION_ID: String = "fe64d03827bfe1862f2fcedd3d7de48a5704706d097c9a8b67c97e57d8cc5f19"

    const val OPERATION_NAME: String = "EnrollDeviceToken"

    /**
     * The platform is fixed to ANDROID inside the document, so deviceToken is the only variable;
     * ${'$'} emits a literal dollar sign instead of starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation EnrollDeviceToken(${'$'}deviceToken: String!) { registerDeviceToken(input: { deviceToken: ${'$'}deviceToken platform: ANDROID } ) { errors { code errorDescription failureReason internalFailureReason } } }"

    /**
     * Builds Data for tests: fields left unset in block are filled by resolver, which by default
     * produces fake values from all schema types.
     */
    fun Data(
      resolver: com.apollographql.apollo.api.FakeResolver =
          com.apollographql.apollo.api.DefaultFakeResolver(__Schema.all),
      block: com.telmedor.money.data.service.type.MutationBuilder.() -> Unit = {},
    ): EnrollDeviceTokenMutation.Data = 
        com.apollographql.apollo.api.buildData(
            com.telmedor.money.data.service.type.Mutation,
            block,
            EnrollDeviceTokenMutation_ResponseAdapter.Data,
            EnrollDeviceTokenMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    EnrollDeviceTokenMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): com.apollographql.apollo.api.Adapter<EnrollDeviceTokenMutation.Data> =
      EnrollDeviceTokenMutation_ResponseAdapter.Data.obj()

  /**
   * Reuses the same selection set as the companion's Data builder, so parsing and test data share
   * one shape.
   */
  override fun rootField(): CompiledField = 
      CompiledField.Builder(
          name = "data",
          type = com.telmedor.money.data.service.type.Mutation.type,
      ).selections(EnrollDeviceTokenMutationSelections.__root).build()

  /**
   * registerDeviceToken is nullable, so callers must handle a response without it.
   */
  data class Data(
    val registerDeviceToken: RegisterDeviceToken?,
  ) : Mutation.Data

  data class RegisterDeviceToken(
    val errors: List<Error>,
  )

  /**
   * Only code is guaranteed; the three descriptive fields may each be null.
   */
  data class Error(
    val code: String,
    val errorDescription: String?,
    val failureReason: String?,
    val internalFailureReason: String?,
  )
}
