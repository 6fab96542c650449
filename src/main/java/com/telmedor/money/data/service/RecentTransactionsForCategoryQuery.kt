/*
 * Defines a GraphQL query that fetches the recent transactions in one spending category for a
 * debit account, for a given month and year and up to a given count. An instance holds the query
 * variables, and serializeVariables passes them to the generated variables adapter. adapter()
 * reads the response into the nested chain Data, ConsumerBankingCustomer, Account, OnDebitAccount
 * and RecentTransactionsForCategory, where each level may be null. The companion object holds the
 * operation's fixed id, text and name, and a factory that builds Data from a fake resolver.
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
import com.telmedor.money.data.service.adapter.RecentTransactionsForCategoryQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.RecentTransactionsForCategoryQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RecentTransactionsForCategoryQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * When iconScale and iconType stay Optional.Absent, the variables are unset, so the defaults in
 * the document (ONE and PNG) apply. spendingInsightYear is a Kotlin Int that is sent for the
 * FourDigitYear variable.
 */
data class RecentTransactionsForCategoryQuery(
  val debitAccountId: String,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
  val transactionCategory: TransactionCategoryName,
  val spendingInsightMonth: MonthType,
  val spendingInsightYear: Int,
  val limit: Int,
) : Query<RecentTransactionsForCategoryQuery.Data> {
  /**
   * Returns the constant hash that identifies this document when the operation is sent by id
   * instead of by its full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed through unchanged, so the adapter decides whether values that
   * equal their defaults are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RecentTransactionsForCategoryQuery_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so it can parse the JSON response object into Data.
   */
  override fun adapter(): Adapter<Data> =
      RecentTransactionsForCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field, typed as the schema's Query, with this operation's
   * selections. Apollo walks these selections when it reads or writes the normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = RecentTransactionsForCategoryQuerySelections.__root)
  .build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?,
  )

  /**
   * onDebitAccount is non-null only when __typename shows the account is a DebitAccount, matching
   * the inline fragment in the document.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  data class OnDebitAccount(
    val recentTransactionsForCategory: List<RecentTransactionsForCategory>?,
  )

  /**
   * consumerTransactionDetail is filled only when the item's type matches GeneralTransaction, the
   * type that the fragment is declared on.
   */
  data class RecentTransactionsForCategory(
    val __typename: String,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e495dbb396c822a0449baa5275fddff5f0361b93c0687b0ba49e9ec144e0b96e"

    /**
     * The fragment text follows the query body, and ${'$'} writes a literal dollar sign. The icon
     * field reads the iconScale and iconType variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecentTransactionsForCategory(${'$'}debitAccountId: ID!, ${'$'}iconScale: ImageScale = ONE , ${'$'}iconType: ImageFileType = PNG , ${'$'}transactionCategory: TransactionCategoryName!, ${'$'}spendingInsightMonth: MonthType!, ${'$'}spendingInsightYear: FourDigitYear!, ${'$'}limit: Int!) { consumerBankingCustomer { account(id: ${'$'}debitAccountId) { __typename ... on DebitAccount { recentTransactionsForCategory(categoryName: ${'$'}transactionCategory, month: ${'$'}spendingInsightMonth, year: ${'$'}spendingInsightYear, limit: ${'$'}limit) { __typename ...ConsumerTransactionDetail } } } } }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } }"

    /**
     * Matches the operation name used in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RecentTransactionsForCategory"

    // Builds response data from a fake resolver
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      RecentTransactionsForCategoryQuery_ResponseAdapter.Data,
      RecentTransactionsForCategoryQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
