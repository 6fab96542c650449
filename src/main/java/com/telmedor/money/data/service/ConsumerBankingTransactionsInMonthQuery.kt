/*
 * Defines an Apollo GraphQL query that fetches one account's transactions for an optional month
 * and year. The constructor properties are the query variables, which serializeVariables passes to
 * a generated variables adapter. adapter() parses a response into the nested Data,
 * ConsumerBankingCustomer, Account and ConsumerBankingTransaction classes, and rootField binds the
 * generated selection tree to the schema's Query type. The companion object holds the operation
 * text and a builder for fake Data.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ConsumerBankingTransactionsInMonthQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingTransactionsInMonthQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.TransactionFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingTransactionsInMonthQuerySelections
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

data class ConsumerBankingTransactionsInMonthQuery(
  val accountId: String,
  val month: Optional<MonthType?> = Optional.Absent,
  val year: Optional<Int?> = Optional.Absent,
  val queryAccountAsync: Boolean
) : Query<ConsumerBankingTransactionsInMonthQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ConsumerBankingTransactionsInMonthQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ConsumerBankingTransactionsInMonthQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data",
        type = com.telmedor.money.data.service.type.Query.type)
        .selections(ConsumerBankingTransactionsInMonthQuerySelections.__root).build()
  }

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?
  )

  data class Account(
    val consumerBankingTransactions: List<ConsumerBankingTransaction>?,
    val cacheMetadata: CacheMetadata?
  )

  /**
   * __typename holds the concrete type, such as CheckDepositTransaction, that decides which inline
   * parts of the TransactionFields fragment apply. transactionFields holds the data parsed for
   * that fragment.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val transactionFields: TransactionFields
  )

  data class CacheMetadata(
    val isUpdating: Boolean,
    val lastUpdatedAt: DateTime
  )

  companion object {
    const val OPERATION_ID: String =
        "5edf5858f45d14871c4f82ef91dda3573319dd9c353347ae5f579d4f577d0115"

    /**
     * The fragment text follows the query in this string. The string must match the selections and
     * response adapter, or parsing falls out of step with the server's reply.
     */
    val OPERATION_DOCUMENT: String =
        "query ConsumerBankingTransactionsInMonth(\$accountId: ID!, \$month: MonthType, \$year: FourDigitYear, \$queryAccountAsync: Boolean!) { consumerBankingCustomer { account(id: \$accountId, async: \$queryAccountAsync) { consumerBankingTransactions(month: \$month, year: \$year) { __typename ...TransactionFields } cacheMetadata @include(if: \$queryAccountAsync) { isUpdating lastUpdatedAt } } } }  fragment TransactionFields on ConsumerBankingTransaction { __typename amount availableDate createdDate description disputable isCardTransaction isCredit masterId runningAccountBalance settledDate transactionId transactionStatus voidedDate ... on AtmFeeTransaction { atmWithdrawalTransactionId } ... on CheckDepositTransaction { checkImages { imageContent imageType } checkNumber payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber } ... on GeneralTransaction { category { displayName icon { url } id name } } }"

    const val OPERATION_NAME: String = "ConsumerBankingTransactionsInMonth"

    /**
     * Fields that block leaves unset are filled by resolver, which defaults to one built from
     * every schema type. The cast is needed because buildData returns a generic type.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() ->
        Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        ConsumerBankingTransactionsInMonthQuery_ResponseAdapter.Data,
        ConsumerBankingTransactionsInMonthQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters) as Data
  }
}
