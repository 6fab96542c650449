/*
 * Describes one GraphQL query that fetches a single transaction from one of the banking customer's
 * accounts. The class holds the query's three variables and hands Apollo its id, document text and
 * name. It delegates writing the variables and parsing the response to the generated adapters.
 * Parsed responses form a nested tree, Data to ConsumerBankingCustomer to Account, which holds the
 * transaction and optional cache metadata. The companion also builds fake Data for tests from the
 * schema.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ConsumerBankingTransactionQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingTransactionQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.TransactionFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingTransactionQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

data class ConsumerBankingTransactionQuery(
  val accountId: String,
  val transactionId: String,
  val queryAccountAsync: Boolean,
) : Query<ConsumerBankingTransactionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is left entirely to the generated variables adapter, and withDefaultValues is passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ConsumerBankingTransactionQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the response as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = ConsumerBankingTransactionQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with the generated root
   * selections attached. Those selections must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      com.apollographql.apollo.api.CompiledField.Builder(
        name = "data",
        type =
        com.telmedor.money.data.service.type.Query.type
      ).selections(ConsumerBankingTransactionQuerySelections.__root).build()

  /**
   * consumerBankingCustomer is nullable, so a null customer ends the tree here and nothing deeper
   * is read.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?,
  )

  data class Account(
    val consumerBankingTransaction: ConsumerBankingTransaction?,
    val cacheMetadata: CacheMetadata?,
  )

  /**
   * __typename names the concrete transaction type, which decides which type-specific fragment
   * fields in transactionFields are filled. For example, CheckDepositTransaction carries the check
   * fields.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val transactionFields: TransactionFields,
  )

  /**
   * lastUpdatedAt is a Joda DateTime, so it is read through the custom scalar adapters rather than
   * as a plain JSON value.
   */
  data class CacheMetadata(
    val isUpdating: Boolean,
    val lastUpdatedAt: DateTime,
  )

  companion object {
    /**
     * This value is what id() returns.
     */
    const val OPERATION_ID: String =
        "23512022b53963af2b8c3591942dcafdcc6173c1150970d5f87e018089c63812"

    /**
     * The text holds the query followed by the TransactionFields fragment it spreads, and
     * document() returns it as is.
     */
    val OPERATION_DOCUMENT: String = "query ConsumerBankingTransaction(\$accountId: ID!, \$transactionId: String!, \$queryAccountAsync: Boolean!) { consumerBankingCustomer { account(id: \$accountId, async: \$queryAccountAsync) { consumerBankingTransaction(transactionId: \$transactionId) { __typename ...TransactionFields } cacheMetadata @include(if: \$queryAccountAsync) { isUpdating lastUpdatedAt } } } }  fragment TransactionFields on ConsumerBankingTransaction { __typename amount availableDate createdDate description disputable isCardTransaction isCredit masterId runningAccountBalance settledDate transactionId transactionStatus voidedDate ... on AtmFeeTransaction { atmWithdrawalTransactionId } ... on CheckDepositTransaction { checkImages { imageContent imageType } checkNumber payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber } ... on GeneralTransaction { category { displayName icon { url } id name } } }"

    const val OPERATION_NAME: String = "ConsumerBankingTransaction"

    /**
     * Build an instance of [Data] to be used in tests.
     *
     * This function will call upon a [FakeResolver] to generate a test skeleton that
     * can then be filled-in by the caller using the [block] parameter.
     *
     * The default [FakeResolver] used by this function is a [DefaultFakeResolver]
     * built from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      ConsumerBankingTransactionQuery_ResponseAdapter.Data,
      ConsumerBankingTransactionQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
