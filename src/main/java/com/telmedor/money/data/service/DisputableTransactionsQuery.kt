/*
 * Describes one GraphQL query that fetches a page of disputable transactions for a debit account,
 * and the types that hold its result. The constructor's fields are the query variables.
 * serializeVariables writes them through the variables adapter, and adapter() parses the response
 * into the nested Data classes. The result follows the document's nesting: customer, then account,
 * then the debit-account branch, then a page of transactions. The companion object holds the query
 * text, its id and name, and a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.DisputableTransactionsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DisputableTransactionsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DisputableTransactionsQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * pageSize and pageNum are sent as given. When iconScale or iconType is left as Optional.Absent,
 * the variable is not sent, so the document's defaults of ONE and PNG apply on the server.
 */
data class DisputableTransactionsQuery(
  val debitAccountId: String,
  val pageSize: Int,
  val pageNum: Int,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent
) : Query<DisputableTransactionsQuery.Data> {
  /**
   * Every instance returns the same constant id, whatever its variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The withDefaultValues flag is passed through unchanged, so the adapter decides whether
    // absent optional variables are written.
    DisputableTransactionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter reads the JSON result into Data, including the fragment fields on each
   * transaction.
   */
  override fun adapter(): Adapter<Data> = DisputableTransactionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. It carries the full
   * selection tree, so the result can be read or written by field rather than only through the
   * adapter.
   */
  override fun rootField(): CompiledField = CompiledField.Builder( "data",
      com.telmedor.money.data.service.type.Query.type)
      .selections(DisputableTransactionsQuerySelections.__root)
      .build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?
  )

  /**
   * onDebitAccount is filled only when __typename names DebitAccount, because the document selects
   * disputableTransactions through an inline fragment on that type.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?
  )

  data class OnDebitAccount(
    val disputableTransactions: DisputableTransactions?
  )

  /**
   * hasNextPage tells the caller whether to ask again with the next pageNum.
   */
  data class DisputableTransactions(
    val hasNextPage: Boolean,
    val transactions: List<Transaction>
  )

  /**
   * Each detail field is null unless __typename matches its fragment's type condition. For
   * example, a GeneralTransaction fills only consumerTransactionDetail.
   */
  data class Transaction(
    val __typename: String,
    /**
     * Fields found on `AtmFeeTransaction`.
     */
    val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
    /**
     * Fields found on `CheckDepositTransaction`.
     */
    val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
    /**
     * Fields found on `GeneralTransaction`.
     */
    val consumerTransactionDetail: ConsumerTransactionDetail?
  )

  companion object {
    /**
     * The unique id of the request.
     */
    const val OPERATION_ID: String =
        "ab16bb021ac25672836f252a8c59637aa2b99f866326c5dfa933615e5629e91c"

    /**
     * The operation document ready to be sent over the wire.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DisputableTransactions(${'$'}debitAccountId: ID!, ${'$'}pageSize: Int!, ${'$'}pageNum: Int!, ${'$'}iconScale: ImageScale = ONE , ${'$'}iconType: ImageFileType = PNG ) { consumerBankingCustomer { account(id: ${'$'}debitAccountId) { __typename ... on DebitAccount { disputableTransactions(pageSize: ${'$'}pageSize, pageNum: ${'$'}pageNum) { hasNextPage transactions { __typename ...AtmFeeTransactionDetail ...CheckDepositTransactionDetail ...ConsumerTransactionDetail } } } } } }  fragment AtmFeeTransactionDetail on AtmFeeTransaction { amount atmWithdrawalTransactionId availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment CheckDepositTransactionDetail on CheckDepositTransaction { amount availableDate checkImages { __typename imageContent imageType } checkNumber createdDate description disputable isCredit payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } }"

    /**
     * The name of the operation
     */
    const val OPERATION_NAME: String = "DisputableTransactions"

    /**
     * Builds a Data for tests without a server. The block sets chosen fields, and the resolver
     * fills the rest from the schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        DisputableTransactionsQuery_ResponseAdapter.Data, DisputableTransactionsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
