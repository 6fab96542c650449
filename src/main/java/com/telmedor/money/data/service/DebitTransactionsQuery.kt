/*
 * Describes one GraphQL query that reads the transactions of a single debit account, with optional
 * paging and filters for category, month and year. Apollo calls serializeVariables to write the
 * constructor values as variables and sends the document text. It then parses the reply through
 * adapter() into the nested classes below, from Data down to a list of ConsumerBankingTransaction.
 * The companion function builds the same Data tree from a FakeResolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.DebitTransactionsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitTransactionsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitTransactionsQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Only debitAccountId is required. Each Optional defaults to Absent, which leaves that variable
 * out of the request, while Present(null) sends an explicit null. Leaving iconScale or iconType
 * absent lets the document's own defaults, ONE and PNG, apply.
 */
data class DebitTransactionsQuery(
  public val debitAccountId: String,
  public val pageSize: Optional<Int?> = Optional.Absent,
  public val pageNum: Optional<Int?> = Optional.Absent,
  public val iconScale: Optional<ImageScale?> = Optional.Absent,
  public val iconType: Optional<ImageFileType?> = Optional.Absent,
  public val transactionCategory: Optional<TransactionCategoryName?> = Optional.Absent,
  public val spendingInsightMonth: Optional<MonthType?> = Optional.Absent,
  public val spendingInsightYear: Optional<Int?> = Optional.Absent,
) : Query<DebitTransactionsQuery.Data> {
  /**
   * Returns the constant below without deriving it from the document at run time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing is delegated, and withDefaultValues is passed through unchanged, so any
    // decision about emitting defaults is made in the adapter.
    DebitTransactionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DebitTransactionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at the field "data" of the schema's Query type. It uses the
   * same DebitTransactionsQuerySelections.__root as the companion builder, so the two stay in
   * step.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Query.type)
      .selections(DebitTransactionsQuerySelections.__root)
      .build()

  /**
   * At most one fragment field matches a given __typename: AtmFeeTransaction,
   * CheckDepositTransaction or GeneralTransaction. For any other type, all three are null.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
    val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
  )

  /**
   * Present only when the account's __typename is DebitAccount, because it comes from an inline
   * fragment.
   */
  data class OnDebitAccount(
    val consumerBankingTransactions: List<ConsumerBankingTransaction>?,
  )

  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  data class ConsumerBankingCustomer(
    val account: Account?,
  )

  /**
   * Every level from here down is nullable, so callers need safe calls all the way to the
   * transaction list.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  companion object {
    public const val OPERATION_ID: String =
        "5f605bd3db38a50092fc0b6a6a0bc74480536ee7a0c12eab93e18479c4a9efbf"

    /**
     * A getter rebuilds this string on each access. ${"$"} emits a literal dollar sign, because a
     * bare $ would start a Kotlin template. The variables iconScale and iconType are used only for
     * the category icon inside ConsumerTransactionDetail.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query DebitTransactions(${"$"}debitAccountId: ID!, ${"$"}pageSize: Int, ${"$"}pageNum: Int, ${"$"}iconScale: ImageScale = ONE , ${"$"}iconType: ImageFileType = PNG , ${"$"}transactionCategory: TransactionCategoryName, ${"$"}spendingInsightMonth: MonthType, ${"$"}spendingInsightYear: FourDigitYear) { consumerBankingCustomer { account(id: ${"$"}debitAccountId) { __typename ... on DebitAccount { consumerBankingTransactions(categoryName: ${"$"}transactionCategory, month: ${"$"}spendingInsightMonth, year: ${"$"}spendingInsightYear, pageSize: ${"$"}pageSize, pageNum: ${"$"}pageNum) { __typename ...AtmFeeTransactionDetail ...CheckDepositTransactionDetail ...ConsumerTransactionDetail } } } } }  fragment AtmFeeTransactionDetail on AtmFeeTransaction { amount atmWithdrawalTransactionId availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment CheckDepositTransactionDetail on CheckDepositTransaction { amount availableDate checkImages { __typename imageContent imageType } checkNumber createdDate description disputable isCredit payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: ${"$"}iconScale, fileType: ${"$"}iconType) { url } } }"

    public const val OPERATION_NAME: String = "DebitTransactions"

    /**
     * Shares the class name, so a call reads like a constructor. The block sets chosen fields
     * through QueryBuilder, and the resolver fills every other selected field using __Schema.all.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data =
        buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      DebitTransactionsQuery_ResponseAdapter.Data,
      DebitTransactionsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
