/*
 * Describes a GraphQL mutation that sends one input object and reads back a list of errors, each
 * carrying its type name and the code and message selected by the BankingBridgeErrorFields
 * fragment. The operation text, name and id come from constants in the companion object. Variables
 * are written through the variables adapter, and replies are parsed through the response adapter.
 * rootField ties the Data shape to the selection tree under the schema's Mutation type. The
 * companion's Data function builds a Data value without a server, from a fake resolver and an
 * optional builder block, using the same adapter and selections.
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
import com.telmedor.money.data.service.adapter.SwitchToDirectDepositWithSpendingAccountV2Mutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SwitchToDirectDepositWithSpendingAccountV2Mutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SwitchToDirectDepositWithSpendingAccountV2MutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountV2Input
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, two instances with equal input compare equal and share a hash code.
 */
data class SwitchToDirectDepositWithSpendingAccountV2Mutation(
  val input: SwitchToDirectDepositWithSpendingAccountV2Input
) : Mutation<SwitchToDirectDepositWithSpendingAccountV2Mutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The withDefaultValues flag is passed through unchanged, so the adapter decides whether
    // default-valued input fields are written.
    SwitchToDirectDepositWithSpendingAccountV2Mutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      SwitchToDirectDepositWithSpendingAccountV2Mutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    ).selections(SwitchToDirectDepositWithSpendingAccountV2MutationSelections.__root).build()

  /**
   * Null when the server returns null for the mutation field.
   */
  public data class Data(
    public val switchToDirectDepositWithSpendingAccountV2:
        SwitchToDirectDepositWithSpendingAccountV2?
  ) : Mutation.Data

  /**
   * The errors list is non-nullable here, so a reply must contain it, even if it is empty.
   */
  public data class SwitchToDirectDepositWithSpendingAccountV2(
    public val errors: List<Error>
  )

  /**
   * The fragment's code and message are kept nested in bankingBridgeErrorFields rather than copied
   * onto Error, and __typename records the concrete error type.
   */
  public data class Error(
    public val __typename: String,
    public val bankingBridgeErrorFields: BankingBridgeErrorFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "df7b90dd3bf25261f795a1a397d4d294655965176567f5bfa676fdbbb7b61530"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text declares the $input
     * variable. The fragment definition is appended after the operation, so the document is
     * self-contained.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SwitchToDirectDepositWithSpendingAccountV2(${'$'}input: SwitchToDirectDepositWithSpendingAccountV2Input!) { switchToDirectDepositWithSpendingAccountV2(input: ${'$'}input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    public const val OPERATION_NAME: String = "SwitchToDirectDepositWithSpendingAccountV2"

    /**
     * The "Mutation" type name and the root selections must match those used for real replies, so
     * the built value has the same shape.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): SwitchToDirectDepositWithSpendingAccountV2Mutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        SwitchToDirectDepositWithSpendingAccountV2Mutation_ResponseAdapter.Data,
        SwitchToDirectDepositWithSpendingAccountV2MutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters)
  }
}
