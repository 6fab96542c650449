/*
 * Defines a GraphQL mutation that sends one category string to createAlertConfirmation and reads
 * back a success flag. The category property is the only variable, written by the variables
 * adapter in serializeVariables. adapter() parses the reply into Data, and rootField pairs the
 * schema's Mutation type with the selection set.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.DismissTurboTaxUpsellMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DismissTurboTaxUpsellMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DismissTurboTaxUpsellMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class DismissTurboTaxUpsellMutation(
    val category: String,
) : Mutation<DismissTurboTaxUpsellMutation.Data> {
  /**
   * id(), document() and name() return companion constants shared by every instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    DismissTurboTaxUpsellMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      DismissTurboTaxUpsellMutation_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the imported Mutation is the client interface, not the
   * schema type.
   */
  override fun rootField(): CompiledField   = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(DismissTurboTaxUpsellMutationSelections.__root)
      .build()

  /**
   * createAlertConfirmation is nullable, so callers must handle a reply where it is absent.
   */
  data class Data(
    val createAlertConfirmation: CreateAlertConfirmation?,
  ) : Mutation.Data

  data class CreateAlertConfirmation(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "991a58b9fedf900eb5586ce6a97b3537039d9c54269d61faabda543c2a89c1d6"

    /**
     * The escaped dollar sign keeps $category as a GraphQL variable rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation DismissTurboTaxUpsellMutation(\$category: String!) { createAlertConfirmation(category: \$category) { success } }"

    const val OPERATION_NAME: String = "DismissTurboTaxUpsellMutation"

    /**
     * Builds test data from the schema with a default resolver, and block overrides chosen fields.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = com.apollographql.apollo.api.buildData(com.telmedor.money.data.service.type.Mutation, block,
        DismissTurboTaxUpsellMutation_ResponseAdapter.Data,
        DismissTurboTaxUpsellMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
