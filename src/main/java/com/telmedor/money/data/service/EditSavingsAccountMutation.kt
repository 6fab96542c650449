/*
 * Describes a GraphQL mutation that sends one EditCashReserveAccountMetadataInput as the $input
 * variable to editAccountMetadata and models the reply. The Apollo runtime takes the id, document
 * text and name from the instance and writes the variables through the variables adapter. It
 * parses the JSON reply with the response adapter into Data, which holds an optional
 * EditAccountMetadata with a nullable success flag and a nullable list of Error objects. rootField
 * gives the selection tree for the root Mutation type, and the companion Data function builds fake
 * replies for tests.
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
import com.telmedor.money.data.service.adapter.EditSavingsAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.EditSavingsAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EditSavingsAccountMutationSelections
import com.telmedor.money.data.service.type.EditCashReserveAccountMetadataInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, equality and hashCode follow input alone, so two mutations built with equal
 * input compare equal.
 */
public data class EditSavingsAccountMutation(
  public val input: EditCashReserveAccountMetadataInput,
) : Mutation<EditSavingsAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegating keeps the field names and scalar encoding of input in the generated adapter, and
    // withDefaultValues is passed on unchanged.
    EditSavingsAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object, opened and closed around
   * the field parsing.
   */
  override fun adapter(): Adapter<Data> = EditSavingsAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(EditSavingsAccountMutationSelections.__root).build()

  public data class Data(
    public val editAccountMetadata: EditAccountMetadata?,
  ) : Mutation.Data

  public data class EditAccountMetadata(
    public val errors: List<Error>?,
    public val success: Boolean?,
  )

  /**
   * Each error keeps its concrete __typename and holds the fragment's fields (code and message,
   * per the document) as a nested object rather than flattened into Error.
   */
  public data class Error(
    public val __typename: String,
    public val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cacc33d5aa2529bef0866c87ef5778cb40be82db4e48f8c6f989b5eecaf17f86"

    /**
     * ${'$'} puts a literal dollar sign in the text, so the server sees $input, and the fragment
     * definition follows the operation in the same string.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation EditSavingsAccount(${'$'}input: EditCashReserveAccountMetadataInput!) { editAccountMetadata(input: ${'$'}input) { errors { __typename ...ConsumerBankingErrorFields } success } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    public const val OPERATION_NAME: String = "EditSavingsAccount"

    /**
     * Builds a Data without a server: the block sets chosen fields on a MutationBuilder, and the
     * resolver fills the rest from the schema, so the defaults give an entirely fake reply.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation.Companion, block,
        EditSavingsAccountMutation_ResponseAdapter.Data, EditSavingsAccountMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
