/*
 * Fetches a banking customer's account, chosen by goalId, together with one page of that account's
 * transactions as an Apollo GraphQL query. Each transaction is expanded through the
 * ConsumerTransactionDetail fragment, down to the category icon URL. Variables are written by the
 * variables adapter. The JSON response is read by the response adapter into nested Data,
 * ConsumerBankingCustomer, Account and ConsumerBankingTransaction objects. The companion holds the
 * operation text, name and id, and can build fake Data from the schema.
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
import com.telmedor.money.data.service.adapter.CashReserveTransactionsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.CashReserveTransactionsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveTransactionsQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * An Optional.Absent variable is left out of the request. In that case the server falls back to
 * the document's defaults: ONE for iconScale, PNG for iconType, and none for the paging values.
 */
data class CashReserveTransactionsQuery(
  val goalId: String,
  val pageSize: Optional<Int?> = Optional.Absent,
  val pageNum: Optional<Int?> = Optional.Absent,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
) : Query<CashReserveTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance and the withDefaultValues flag unchanged to the variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = CashReserveTransactionsQuery_VariablesAdapter.serializeVariables(writer,
      this,
      customScalarAdapters,
      withDefaultValues)

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = CashReserveTransactionsQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Query type with the root selection set under the response key "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type =
        com.telmedor.money.data.service.type.Query.type
  ).selections(selections = CashReserveTransactionsQuerySelections.__root).build()

  /**
   * A null transaction list is not the same as an empty page.
   */
  data class Account(
    val id: String,
    val consumerBankingTransactions: List<ConsumerBankingTransaction>?,
  )

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  /**
   * consumerTransactionDetail is null when the item's __typename is not GeneralTransaction,
   * because the fragment only applies to that type.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
  )

  /**
   * Every nesting level is nullable, so callers must check each one on the way down.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "a23f2f4508a5c0040cc2179595e2a4e564ef612785888a39499b9de7857f6e09"

    const val OPERATION_NAME: String = "CashReserveTransactions"

    /**
     * The getter builds the string on each access. ${'$'} writes a literal dollar sign so Kotlin
     * does not treat the variable names as templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CashReserveTransactions(${'$'}goalId: ID!, ${'$'}pageSize: Int, ${'$'}pageNum: Int, ${'$'}iconScale: ImageScale = ONE , ${'$'}iconType: ImageFileType = PNG ) { consumerBankingCustomer { id account(id: ${'$'}goalId) { id consumerBankingTransactions(pageSize: ${'$'}pageSize, pageNum: ${'$'}pageNum) { __typename ...ConsumerTransactionDetail } } } }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } }"

    /**
     * Builds fake response data for this query from the schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      CashReserveTransactionsQuery_ResponseAdapter.Data,
      CashReserveTransactionsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
