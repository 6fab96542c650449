/*
 * Describes one GraphQL mutation that updates a wallet's paycheck split by percent, with a single
 * input object as its only variable. Apollo calls serializeVariables to write that input, sends
 * OPERATION_DOCUMENT, and parses the reply with adapter() into Data; rootField supplies the
 * matching selection tree. The reply carries nothing but an optional list of errors, each with its
 * type name and the BankingBridgeErrorFields fragment.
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
import com.telmedor.money.data.service.adapter.UpdatePaycheckSplitByPercentMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdatePaycheckSplitByPercentMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdatePaycheckSplitByPercentMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdatePaycheckSplitByPercentMutation(
  val input: UpdateWalletPaycheckSplitByPercentInput,
) : Mutation<UpdatePaycheckSplitByPercentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the input under the $input name declared in OPERATION_DOCUMENT, passing
    // withDefaultValues through unchanged.
    UpdatePaycheckSplitByPercentMutation_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues,
    )
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object whose fields follow the selections in
   * rootField.
   */
  override fun adapter(): Adapter<Data> = UpdatePaycheckSplitByPercentMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation type, using the same selection tree
   * as the Data builder below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(UpdatePaycheckSplitByPercentMutationSelections.__root)
    .build()

  /**
   * Both the mutation field and its errors list are nullable, so callers must check for null at
   * two levels before reading any error.
   */
  data class Data(
    val updateWalletPaycheckSplitByPercent: UpdateWalletPaycheckSplitByPercent?,
  ) : Mutation.Data

  data class UpdateWalletPaycheckSplitByPercent(
    val errors: List<Error>?,
  )

  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "75d4f55f95c8c7384007617ffd5e7661f8ea91d14f531b2c5d02974f6fcd7974"

    const val OPERATION_NAME: String = "UpdatePaycheckSplitByPercent"

    /**
     * The document holds the mutation followed by the fragment definition that its
     * ...BankingBridgeErrorFields spread needs.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePaycheckSplitByPercent(\$input: UpdateWalletPaycheckSplitByPercentInput!) { updateWalletPaycheckSplitByPercent(input: \$input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    /**
     * The block sets chosen fields on a MutationBuilder, and the resolver fills the fields it
     * leaves unset from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        UpdatePaycheckSplitByPercentMutation_ResponseAdapter.Data,
        UpdatePaycheckSplitByPercentMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
