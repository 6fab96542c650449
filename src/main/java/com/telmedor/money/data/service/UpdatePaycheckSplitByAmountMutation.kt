/*
 * Describes one GraphQL mutation that sends an UpdateWalletPaycheckSplitByAmountInput and reads
 * back only a list of errors, each with a type name plus the code and message from the
 * BankingBridgeErrorFields fragment. Apollo calls serializeVariables to write the input into the
 * request, identifies the operation by document() or id(), and decodes the reply through adapter()
 * into Data. rootField ties the same selections to the schema's Mutation type, and the companion
 * Data factory builds sample replies from those selections without a network call.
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
import com.telmedor.money.data.service.adapter.UpdatePaycheckSplitByAmountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdatePaycheckSplitByAmountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdatePaycheckSplitByAmountMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdatePaycheckSplitByAmountMutation(
  val input: UpdateWalletPaycheckSplitByAmountInput,
) : Mutation<UpdatePaycheckSplitByAmountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the single input variable from this instance; withDefaultValues is passed on so the
    // adapter decides whether default values are written.
    UpdatePaycheckSplitByAmountMutation_VariablesAdapter.serializeVariables(
      writer, this,
      customScalarAdapters, withDefaultValues
    )
  }

  override fun adapter(): Adapter<Data> = UpdatePaycheckSplitByAmountMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at "data" on the Mutation type; they must match OPERATION_DOCUMENT for
   * the reply to map onto Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    )
    .selections(selections = UpdatePaycheckSplitByAmountMutationSelections.__root)
    .build()

  /**
   * The result field is nullable, so callers must handle a null result as well as a null or empty
   * errors list.
   */
  data class Data(
    val updateWalletPaycheckSplitByAmount: UpdateWalletPaycheckSplitByAmount?,
  ) : Mutation.Data

  data class UpdateWalletPaycheckSplitByAmount(
    val errors: List<Error>?,
  )

  /**
   * code and message arrive through the fragment, so fields added to BankingBridgeErrorFields
   * appear here without changing this class.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "866eee88409c8ea90de8ad832e933d81c0baf58f07b5d3621862f78bf6faa6ad"

    /**
     * ${'$'} emits a literal dollar sign, so the text reads $input; the fragment definition is
     * appended because the query spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePaycheckSplitByAmount(${'$'}input: UpdateWalletPaycheckSplitByAmountInput!) { updateWalletPaycheckSplitByAmount(input: ${'$'}input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    const val OPERATION_NAME: String = "UpdatePaycheckSplitByAmount"

    /**
     * The resolver fills any field the block leaves unset, the values pass through the response
     * adapter along the root selections, and the cast gives the result the Data type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): UpdatePaycheckSplitByAmountMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        UpdatePaycheckSplitByAmountMutation_ResponseAdapter.Data,
        UpdatePaycheckSplitByAmountMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    ) as UpdatePaycheckSplitByAmountMutation.Data
  }
}
