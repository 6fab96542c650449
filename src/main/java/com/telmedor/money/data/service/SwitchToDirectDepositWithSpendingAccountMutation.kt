/*
 * Defines a GraphQL mutation that sends one input object and reads back a list of errors, each
 * carrying a type name plus the code and message fields of the BankingBridgeErrorFields fragment.
 * The Apollo runtime builds the request from document(), id() and name(), and writes the input
 * through serializeVariables. It parses the response into Data using adapter() together with
 * rootField(). The companion object holds the operation constants and a builder that produces Data
 * for fake responses.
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
import com.telmedor.money.data.service.adapter.SwitchToDirectDepositWithSpendingAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SwitchToDirectDepositWithSpendingAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SwitchToDirectDepositWithSpendingAccountMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class SwitchToDirectDepositWithSpendingAccountMutation(
  val input: SwitchToDirectDepositWithSpendingAccountInput,
) : Mutation<SwitchToDirectDepositWithSpendingAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the input variable via the variables adapter; withDefaultValues is passed through
    // unchanged.
    SwitchToDirectDepositWithSpendingAccountMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      SwitchToDirectDepositWithSpendingAccountMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type; its selections are the
   * same __root tree that the fake Data builder below passes to buildData.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(SwitchToDirectDepositWithSpendingAccountMutationSelections.__root)
      .build()

  /**
   * Equality and hashing depend only on input, so two mutations with equal input objects are equal
   * and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    return input == (other as SwitchToDirectDepositWithSpendingAccountMutation).input
  }

  override fun hashCode(): Int = input.hashCode()

  /**
   * The mutation result is nullable and may be null in a response; the errors list inside it is
   * non-null but may be empty.
   */
  data class Data(
    val switchToDirectDepositWithSpendingAccount: SwitchToDirectDepositWithSpendingAccount?,
  ) : Mutation.Data

  data class SwitchToDirectDepositWithSpendingAccount(
    val errors: List<Error>,
  )

  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "c00a05a458cab1a243355aed989fb66c4f9b1a4ea73c81bbc1b75637f6cfb1aa"

    /**
     * The fragment definition follows the operation text because the errors selection spreads
     * ...BankingBridgeErrorFields; ${'$'} yields a literal dollar sign inside a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SwitchToDirectDepositWithSpendingAccount(${'$'}input: SwitchToDirectDepositWithSpendingAccountInput!) { switchToDirectDepositWithSpendingAccount(input: ${'$'}input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    const val OPERATION_NAME: String = "SwitchToDirectDepositWithSpendingAccount"

    /**
     * Builds a Data object without a server: fields left unset by block are filled by the
     * resolver, which defaults to one built over __Schema.all, and the result is read through the
     * response adapter with "Mutation" as the root type name.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        SwitchToDirectDepositWithSpendingAccountMutation_ResponseAdapter.Data,
        SwitchToDirectDepositWithSpendingAccountMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
