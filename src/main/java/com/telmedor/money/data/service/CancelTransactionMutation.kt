/*
 * Sends a GraphQL mutation that cancels one consumer-banking transaction and reads the reply. The
 * Apollo client takes the id, document and name from the methods, has serializeVariables write the
 * single input as the $input variable, and then decodes the JSON through adapter() into Data. The
 * nested classes mirror the selection set in OPERATION_DOCUMENT, and errors carry their fields
 * through the ConsumerBankingErrorFields fragment. The companion Data function builds a Data value
 * from a resolver without any network call.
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
import com.telmedor.money.data.service.adapter.CancelTransactionMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CancelTransactionMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CancelTransactionMutationSelections
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.TransactionType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CancelTransactionMutation(
  val input: CancelConsumerBankingTransactionInput,
) : Mutation<CancelTransactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands off to the variables adapter, which owns the variable's name and encoding;
    // withDefaultValues is passed through unchanged.
    CancelTransactionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response's data object.
   */
  override fun adapter(): Adapter<Data> = CancelTransactionMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root data field of the schema's Mutation type, with the same selections the
   * document requests, so the client can walk the response field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type,
  ).selections(CancelTransactionMutationSelections.__root).build()

  /**
   * The payload is nullable, and so are its errors, success and transaction, so callers must check
   * each one separately.
   */
  data class Data(
    val cancelConsumerBankingTransaction: CancelConsumerBankingTransaction?,
  ) : Mutation.Data

  /**
   * Only availableDate, settledDate and voidedDate may be null here; every other field is non-null
   * in both the type and the document.
   */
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

  data class CancelConsumerBankingTransaction(
    val errors: List<Error>?,
    val success: Boolean?,
    val transaction: Transaction?,
  )

  /**
   * __typename names the concrete error type, and the fragment carries its code and message.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  companion object {
    const val OPERATION_ID: String = "3f27318fde2b51c4b73f8961d9849d12b221c377178a46927a7d549824a17590"

    const val OPERATION_NAME: String = "cancelTransaction"

    /**
     * ${'$'} writes a literal dollar sign so that $input is not read as a Kotlin template; this
     * text must stay in step with the selections and adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation cancelTransaction(${'$'}input: CancelConsumerBankingTransactionInput!) { cancelConsumerBankingTransaction(input: ${'$'}input) { errors { __typename ...ConsumerBankingErrorFields } success transaction { amount availableDate createdDate description isCredit settledDate status transactionId transactionStatus transactionType voidedDate } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    // Builds fake response data, e.g. for tests
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation.Companion,
      block,
      CancelTransactionMutation_ResponseAdapter.Data,
      CancelTransactionMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
