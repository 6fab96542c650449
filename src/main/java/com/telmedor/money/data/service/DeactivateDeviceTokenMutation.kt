/*
 * Describes a GraphQL mutation that sends one device token and asks the server to deactivate it
 * for the Android platform, returning any errors. Apollo calls id, document and name to identify
 * the operation, serializeVariables to write the token, and adapter with rootField to parse the
 * response into Data, DeactivateDeviceToken and Error.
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
import com.telmedor.money.data.service.adapter.DeactivateDeviceTokenMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeactivateDeviceTokenMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeactivateDeviceTokenMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Mutation call to deactivate a device token
 */
public data class DeactivateDeviceTokenMutation(
  public val deviceToken: String,
) : Mutation<DeactivateDeviceTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes deviceToken into the JSON variables object;
   * the token is non-null, matching the String! declared in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = DeactivateDeviceTokenMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the response adapter so Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = DeactivateDeviceTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(DeactivateDeviceTokenMutationSelections.__root).build()

  /**
   * Callers must handle a null deactivateDeviceToken; a non-null result with an empty errors list
   * carries no error entries.
   */
  public data class Data(
    public val deactivateDeviceToken: DeactivateDeviceToken?,
  ) : Mutation.Data

  public data class DeactivateDeviceToken(
    public val errors: List<Error>,
  )

  public data class Error(
    public val code: String,
    public val errorDescription: String?,
    public val failureReason: String?,
    public val internalFailureReason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "26b0620da8ec04072b01b1f42723a7e541fd93a333ae1a3d0e23a0612f002bba"

    /**
     * ${'$'} emits a literal dollar sign so the GraphQL variable reference survives Kotlin string
     * templating; platform is fixed to ANDROID in the text, so only deviceToken varies per call.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeactivateDeviceToken(${'$'}deviceToken: String!) { deactivateDeviceToken(input: { deviceToken: ${'$'}deviceToken platform: ANDROID } ) { errors { code errorDescription failureReason internalFailureReason } } }"

    public const val OPERATION_NAME: String = "DeactivateDeviceToken"

    /**
     * Builds a Data instance without a network call; fields the block leaves unset are filled by
     * the resolver, which by default draws values from the schema.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        MutationBuilder.() -> Unit = {}) =
        buildData(com.telmedor.money.data.service.type.Mutation, block,
        DeactivateDeviceTokenMutation_ResponseAdapter.Data,
        DeactivateDeviceTokenMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
