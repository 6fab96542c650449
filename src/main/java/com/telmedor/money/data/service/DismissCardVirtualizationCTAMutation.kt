/*
 * Sends a GraphQL mutation that takes one non-null String, category. It reads back a nullable
 * createAlertConfirmation object that holds a success flag. The Apollo runtime builds the request
 * from id, name and the document text, calls serializeVariables to write category through the
 * variables adapter, and parses the reply into Data through adapter(). rootField ties the same
 * selections to the schema's Mutation type. The companion holds the operation constants and a
 * builder of fake Data.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.DismissCardVirtualizationCTAMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DismissCardVirtualizationCTAMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DismissCardVirtualizationCTAMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@OptIn(ApolloExperimental::class)
class DismissCardVirtualizationCTAMutation(
  val category: String,
) : Mutation<DismissCardVirtualizationCTAMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read category, and forwards withDefaultValues
    // unchanged.
    DismissCardVirtualizationCTAMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so the runtime gets an Adapter<Data> for the whole
   * response.
   */
  override fun adapter(): Adapter<Data> = DismissCardVirtualizationCTAMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Mutation, so __root describes the full payload;
   * the fake builder below reuses the same __root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(DismissCardVirtualizationCTAMutationSelections.__root).build()

  /**
   * createAlertConfirmation is nullable, so a reply with that field set to null still parses;
   * check it before reading success.
   */
  data class Data(
    val createAlertConfirmation: CreateAlertConfirmation?,
  ) : Mutation.Data

  data class CreateAlertConfirmation(
    val success: Boolean,
  )

  /**
   * The companion function Data shares the class name. Calls with resolver or block go through
   * buildData, while Data(createAlertConfirmation) calls the constructor; with defaults,
   * DefaultFakeResolver fills every field from the schema.
   */
  companion object {
    const val OPERATION_ID: String =
        "79d82f7c5abd2e98c549ce91025a9a97be1527fe2329491b7ddf06d2e3c23a6c"

    /**
     * ${'$'} emits a literal dollar sign, so the text sent declares $category: String!. Because
     * this is a getter, the string is rebuilt on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation dismissCardVirtualizationCTA(${'$'}category: String!) { createAlertConfirmation(category: ${'$'}category) { success } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT, since name() reports it for
     * that document.
     */
    const val OPERATION_NAME: String = "dismissCardVirtualizationCTA"

    /**
     * Builds a fake [Data] from [resolver], customized by [block].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
      DismissCardVirtualizationCTAMutation_ResponseAdapter.Data,
      DismissCardVirtualizationCTAMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
