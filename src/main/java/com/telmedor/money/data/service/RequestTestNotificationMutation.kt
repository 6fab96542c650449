/*
 * Defines the GraphQL mutation that sends one RequestTestNotificationInput and reads back a list
 * of errors. The Apollo client takes the id, document and name from it, writes the input through
 * the variables adapter, and parses the reply with the response adapter against the selection tree
 * rooted at the Mutation type. The nested data classes mirror the selected reply shape. The
 * companion holds the operation constants and a factory that builds fake Data from the schema for
 * tests.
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
import com.telmedor.money.data.service.adapter.RequestTestNotificationMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.RequestTestNotificationMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RequestTestNotificationMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RequestTestNotificationInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class RequestTestNotificationMutation(
  val input: RequestTestNotificationInput,
) : Mutation<RequestTestNotificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "RequestTestNotification"

  override fun `serializeVariables`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the adapter can read input, and forwards withDefaultValues unchanged.
    RequestTestNotificationMutation_VariablesAdapter.`serializeVariables`(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RequestTestNotificationMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, so reads of the reply walk
   * RequestTestNotificationMutationSelections.__root from there.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(
    selections = RequestTestNotificationMutationSelections.__root
  ).build()

  /**
   * requestTestNotification is nullable, so callers must handle a reply where that field is null.
   */
  data class Data(
    val requestTestNotification: RequestTestNotification?,
  ) : Mutation.Data

  data class RequestTestNotification(
    val errors: List<Error>,
  )

  /**
   * Only code is non-null; the three description fields may each be absent.
   */
  data class Error(
    val code: String,
    val errorDescription: String?,
    val failureReason: String?,
    val internalFailureReason: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "9870c056220a51795d8f88c6e2df92eea8021af204e11f82d18a0fb716fdf4d5"

    const val OPERATION_NAME: String = "RequestTestNotification"

    /**
     * Written as ${'$'} so that $input stays a GraphQL variable and is not taken as a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
      "mutation RequestTestNotification(${'$'}input: RequestTestNotificationInput!) { requestTestNotification(input: ${'$'}input) { errors { code errorDescription failureReason internalFailureReason } } }"

    /**
     * Fills fields not set in block from the resolver, which by default covers every type in
     * __Schema.all. It then reads the result through the response adapter with the root
     * selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): RequestTestNotificationMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation, block,
        RequestTestNotificationMutation_ResponseAdapter.Data,
        RequestTestNotificationMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
    }
}
