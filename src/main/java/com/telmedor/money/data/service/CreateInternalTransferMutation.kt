/*
 * Describes one GraphQL mutation for the Apollo client, which carries a single internal-transfer
 * input and maps the reply into nested immutable data classes. The client takes id, name and
 * document to form the request, calls serializeVariables to write the input, then uses adapter and
 * rootField to parse and select the response. The reply may hold a list of errors, each with a
 * type name and shared error fields, or a transaction record, and either may be null. The
 * companion keeps the request text and a builder for test data.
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
import com.telmedor.money.data.service.adapter.CreateInternalTransferMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateInternalTransferMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateInternalTransferMutationSelections
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.TransactionType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateInternalTransferMutation(
  val input: CreateConsumerBankingInternalTransferInput,
) : Mutation<CreateInternalTransferMutation.Data> {
  /**
   * The id comes from a companion constant, so every instance reports the same id whatever its
   * input, and only the variables differ between calls.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is delegated to the variables adapter, which reads input from this instance, and
    // withDefaultValues is passed through unchanged.
    CreateInternalTransferMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CreateInternalTransferMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, and its selections
   * mirror the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(CreateInternalTransferMutationSelections.__root)
      .build()

  data class Data(
    val createConsumerBankingInternalTransfer: CreateConsumerBankingInternalTransfer?,
  ) : Mutation.Data

  /**
   * Both members are nullable, so callers must check each one, and nothing here forces exactly one
   * of them to be present.
   */
  data class CreateConsumerBankingInternalTransfer(
    val errors: List<Error>?,
    val transaction: Transaction?,
  )

  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  data class Transaction(
    val amount: Double,
    val availableDate: String?,
    val createdDate: String,
    val description: String,
    val isCredit: Boolean,
    val settledDate: String?,
    val status: String,
    val transactionId: String,
    val transactionStatus: TransactionStatusType,
    val transactionType: TransactionType,
    val voidedDate: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5dfd50c0144fc946f8b4cfee4f7bb7d29feb0c6d73db5baf71b6f3c4179975a9"

    const val OPERATION_NAME: String = "CreateInternalTransfer"

    /**
     * This is a getter with no backing field, so the string is built on each read. The escaped
     * dollar signs keep $input literal, and the trailing fragment supplies code and message for
     * each error.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateInternalTransfer(\$input: CreateConsumerBankingInternalTransferInput!) { createConsumerBankingInternalTransfer(input: \$input) { errors { __typename ...ConsumerBankingErrorFields } transaction { amount availableDate createdDate description isCredit settledDate status transactionId transactionStatus transactionType voidedDate } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    // Builds fake response data for tests from the schema's fake resolver
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      CreateInternalTransferMutation_ResponseAdapter.Data,
      CreateInternalTransferMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
