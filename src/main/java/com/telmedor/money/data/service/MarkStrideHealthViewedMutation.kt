/*
 * Defines one GraphQL mutation for Apollo Kotlin that sends a MarkStrideHealthViewedInput as the
 * $input variable and reads back a single success flag. Variables are written by the generated
 * variables adapter, and the response is parsed into the nested Data/MarkStrideHealthViewed
 * classes by the response adapter. The companion holds the operation text, name and id that the
 * overrides return, plus a builder for Data made without any network call.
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
import com.telmedor.money.data.service.adapter.MarkStrideHealthViewedMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.MarkStrideHealthViewedMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MarkStrideHealthViewedMutationSelections
import com.telmedor.money.data.service.type.MarkStrideHealthViewedInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import java.io.IOException

data class MarkStrideHealthViewedMutation(
  val input: MarkStrideHealthViewedInput
) : Mutation<MarkStrideHealthViewedMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates variable writing, passing withDefaultValues through unchanged.
    MarkStrideHealthViewedMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MarkStrideHealthViewedMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field, typed as the schema's Mutation, with the generated selection
   * set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(MarkStrideHealthViewedMutationSelections.__root)
      .build()

  data class Data(
    val markStrideHealthViewed: MarkStrideHealthViewed
  ) : Mutation.Data

  data class MarkStrideHealthViewed(
    val success: Boolean
  )

  companion object {
    /**
     * Builds Data locally: block sets fields through MutationBuilder, and the resolver supplies
     * values for any field left unset, by default from every schema type.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, MarkStrideHealthViewedMutation_ResponseAdapter.Data, MarkStrideHealthViewedMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)

    /**
     * ${'$'} emits a literal dollar sign, since a bare $input would be read as a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String =
      "mutation markStrideHealthViewed(${'$'}input: MarkStrideHealthViewedInput!) { markStrideHealthViewed(input: ${'$'}input) { success } }"

    const val OPERATION_NAME: String = "markStrideHealthViewed"

    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String = "36129315da6c31d9612c9458895bf0373c33704bd727d5b453267323a06b7b5e"
  }
}
