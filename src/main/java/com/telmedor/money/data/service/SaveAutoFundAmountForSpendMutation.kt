/*
 * Defines an Apollo GraphQL mutation that sends a `SaveAutoFundAmountForSpendInput` as `$input` to
 * `saveAutoFundAmountForSpend` and reads back only its `errors`. Every error is read with its
 * `__typename` and the `BankingBridgeErrorFields` fragment (`code`, `message`). The runtime calls
 * `serializeVariables` to write `input` and `adapter()` to parse the reply into `Data`.
 * `rootField()` gives the selection tree rooted at `Mutation`. The companion object holds the
 * operation constants and a test builder for fake `Data`.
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
import com.telmedor.money.data.service.adapter.SaveAutoFundAmountForSpendMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SaveAutoFundAmountForSpendMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SaveAutoFundAmountForSpendMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SaveAutoFundAmountForSpendInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Because this is a data class, two mutations are equal only when their `input` values are equal,
 * unlike the query with no variables.
 */
data class SaveAutoFundAmountForSpendMutation(
  val input: SaveAutoFundAmountForSpendInput,
) : Mutation<SaveAutoFundAmountForSpendMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is handed to the generated variables adapter, which receives this
    // whole mutation and reads its `input`.
    SaveAutoFundAmountForSpendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveAutoFundAmountForSpendMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(SaveAutoFundAmountForSpendMutationSelections.__root).build()

  /**
   * The payload and its `errors` list can each be null, and the list can also be empty. Callers
   * need to check all three cases before they treat the save as failed.
   */
  data class Data(
    val saveAutoFundAmountForSpend: SaveAutoFundAmountForSpend?,
  ) : Mutation.Data

  data class SaveAutoFundAmountForSpend(
    val errors: List<Error>?,
  )

  /**
   * `__typename` holds the concrete error type returned by the server, and
   * `bankingBridgeErrorFields` holds the fragment's fields parsed from the same JSON object.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  companion object {
    const val OPERATION_ID: String = "7e3aea888c69a7e1fea00ece326aeb4be07174c6cf2c1e0dcf68ba668a7e7bd9"

    const val OPERATION_NAME: String = "SaveAutoFundAmountForSpend"

    val OPERATION_DOCUMENT: String
      get() = "mutation SaveAutoFundAmountForSpend(\$input: SaveAutoFundAmountForSpendInput!) { saveAutoFundAmountForSpend(input: \$input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    /**
     * This works like the query's builder but is rooted at the `Mutation` type, so tests can
     * create error payloads without a server.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data =
      buildData(com.telmedor.money.data.service.type.Mutation.Companion, block, SaveAutoFundAmountForSpendMutation_ResponseAdapter.Data, SaveAutoFundAmountForSpendMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters) as Data
  }
}
