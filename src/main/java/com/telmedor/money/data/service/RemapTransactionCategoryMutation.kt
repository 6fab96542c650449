/*
 * Defines a GraphQL mutation, run through Apollo, that assigns a transaction to a category and
 * returns the new category's details. The class holds the variables: the required category input
 * and two optional icon settings. Apollo calls `serializeVariables` to write those variables, and
 * uses `adapter` and `rootField` to read the response into the nested `Data`,
 * `RemapTransactionCategory` and `Error` types. The companion holds the operation text, name and
 * id, plus a `Data` builder that makes fake responses.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.RemapTransactionCategoryMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.RemapTransactionCategoryMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.fragment.NewCategoryDetails
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RemapTransactionCategoryMutationSelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TransactionCategoryInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * When `iconScale` or `iconType` is left as `Optional.Absent`, GraphQL applies the defaults
 * declared in the document (ONE and PNG).
 */
public data class RemapTransactionCategoryMutation(
  public val input: TransactionCategoryInput,
  public val iconScale: Optional<ImageScale?> = Optional.Absent,
  public val iconType: Optional<ImageFileType?> = Optional.Absent,
) : Mutation<RemapTransactionCategoryMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes `withDefaultValues` on unchanged, so the variables adapter decides whether absent
    // optionals are written out.
    RemapTransactionCategoryMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      RemapTransactionCategoryMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the response key "data", typed as the schema's Mutation root,
   * so Apollo knows which fields to expect.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Mutation.type)
      .selections(RemapTransactionCategoryMutationSelections.__root).build()

  public data class Data(
    public val remapTransactionCategory: RemapTransactionCategory?,
  ) : Mutation.Data

  /**
   * `success` and `errors` may be null, but `newCategoryDetails` is not, because the fragment's
   * fields are read from this same payload object.
   */
  public data class RemapTransactionCategory(
    public val __typename: String,
    public val success: Boolean?,
    public val errors: List<Error>?,
    public val newCategoryDetails: NewCategoryDetails,
  )

  /**
   * Each error carries the code and message fields from the ConsumerBankingErrorFields fragment.
   */
  public data class Error(
    public val __typename: String,
    public val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "76ac1020997b71831cdce5a5fe2059b6ab774b0b3c4dacf5a8a5c1b67eafa899"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation remapTransactionCategory(\$input: TransactionCategoryInput!, \$iconScale: ImageScale = ONE , \$iconType: ImageFileType = PNG ) { remapTransactionCategory(input: \$input) { __typename success errors { __typename ...ConsumerBankingErrorFields } ...NewCategoryDetails } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }  fragment NewCategoryDetails on RemapTransactionCategoryPayload { transactionCategory { id displayName name icon(scale: \$iconScale, fileType: \$iconType) { url } } }"

    public const val OPERATION_NAME: String = "remapTransactionCategory"

    /**
     * Fields not set in `block` are filled by `resolver` from the schema, and the result is read
     * back through the response adapter and cast to `Data`.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        RemapTransactionCategoryMutation_ResponseAdapter.Data,
        RemapTransactionCategoryMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters) as Data
  }
}
