/*
 * Declares an Apollo GraphQL query that fetches one page of an account's transactions and,
 * optionally, cache metadata for that account. An instance holds the three query variables.
 * serializeVariables hands them to a variables adapter, and adapter() gives the response adapter
 * that fills the nested Data classes from JSON. The companion object holds the operation id, text
 * and name that the query's overrides return, plus a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingRecentTransactionsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingRecentTransactionsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingRecentTransactionsQuerySelections
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

data class ConsumerBankingRecentTransactionsQuery(
  val accountId: String,
  val pageSize: Optional<Int?> = Optional.Absent,
  val queryAccountAsync: Boolean,
) : Query<ConsumerBankingRecentTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variable names the adapter writes must match $accountId, $pageSize and $queryAccountAsync
   * in OPERATION_DOCUMENT, or the server rejects the request.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ConsumerBankingRecentTransactionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ConsumerBankingRecentTransactionsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the field "data" of the schema's Query type, carrying this
   * operation's selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(com.telmedor.money.data.service.selections.ConsumerBankingRecentTransactionsQuerySelections.__root)
      .build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?,
  )

  data class Account(
    val consumerBankingTransactions: List<ConsumerBankingTransaction>?,
    val cacheMetadata: CacheMetadata?,
  )

  /**
   * Each On… field matches one inline fragment in OPERATION_DOCUMENT and is filled only when
   * __typename names that fragment's type. For example, a GeneralTransaction gives a non-null
   * onGeneralTransaction and null onAtmFeeTransaction and onCheckDepositTransaction.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val transactionId: String,
    val amount: Double,
    val isCredit: Boolean,
    val transactionStatus: TransactionStatusType,
    val description: String,
    val disputable: ConsumerBankingTransactionDisputableType,
    val settledDate: String?,
    val createdDate: String,
    val voidedDate: String?,
    val availableDate: String?,
    val runningAccountBalance: Double?,
    val onAtmFeeTransaction: OnAtmFeeTransaction?,
    val onGeneralTransaction: OnGeneralTransaction?,
    val onCheckDepositTransaction: OnCheckDepositTransaction?,
  )

  data class OnAtmFeeTransaction(
    val transactionId: String,
  )

  data class OnGeneralTransaction(
    val transactionId: String,
    val category: Category?,
  )

  data class Category(
    val id: String,
    val icon: Icon,
    val displayName: String,
    val name: TransactionCategoryName,
  )

  data class Icon(
    val url: String,
  )

  data class OnCheckDepositTransaction(
    val transactionId: String,
    val checkImages: List<CheckImage>,
    val checkNumber: Int,
    val payerAccountNumberLast4: String,
    val payerInstitutionDescription: String,
    val payerRoutingNumber: String,
  )

  data class CheckImage(
    val imageContent: Any,
    val imageType: CheckImageType,
  )

  /**
   * lastUpdatedAt is a joda DateTime rather than a String, so reading it depends on a custom
   * scalar adapter supplied through CustomScalarAdapters.
   */
  data class CacheMetadata(
    val isUpdating: Boolean,
    val lastUpdatedAt: DateTime,
  )

  companion object {
    const val OPERATION_ID: String = "035b5af952858ce531fede3b36a95174d457ff9677e819303bb8dd6dfe27c853"

    // The field names and nesting here must match the Data classes above, since the response
    // adapter maps JSON keys to those properties.
    val OPERATION_DOCUMENT: String
      get() = "query ConsumerBankingRecentTransactions(\$accountId: ID!, \$pageSize: Int, \$queryAccountAsync: Boolean!) { consumerBankingCustomer { account(id: \$accountId, async: \$queryAccountAsync) { consumerBankingTransactions(pageSize: \$pageSize) { __typename transactionId amount isCredit transactionStatus description disputable settledDate createdDate voidedDate availableDate runningAccountBalance ... on AtmFeeTransaction { transactionId } ... on GeneralTransaction { transactionId category { id icon { url } displayName name } } ... on CheckDepositTransaction { transactionId checkImages { imageContent imageType } checkNumber payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber } } cacheMetadata @include(if: \$queryAccountAsync) { isUpdating lastUpdatedAt } } } }"

    const val OPERATION_NAME: String = "ConsumerBankingRecentTransactions"

    // Builds fake Data without a server. The block sets chosen fields on a QueryBuilder, and the
    // resolver fills in every field left unset, by default from the types in __Schema.all.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      ConsumerBankingRecentTransactionsQuery_ResponseAdapter.Data,
      ConsumerBankingRecentTransactionsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
