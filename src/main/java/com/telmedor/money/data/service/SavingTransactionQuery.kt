/*
 * Defines an Apollo GraphQL query that fetches one transaction of a savings goal for the current
 * banking customer, along with the employee id, and maps the response into nested data classes. An
 * instance carries the query variables. Apollo writes them through serializeVariables, sends the
 * document text or its id, then parses the JSON with adapter(), guided by the selections in
 * rootField(). The companion object can also build fake Data offline for tests.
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
import com.telmedor.money.data.service.adapter.SavingTransactionQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SavingTransactionQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingTransactionQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * iconScale and iconType default to Optional.Absent, so they are left out of the variables. The
 * server then applies the document's own defaults, ONE and PNG, to the category icon.
 */
data class SavingTransactionQuery(
  val goalId: String,
  val transactionId: String,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
) : Query<SavingTransactionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is left to the variables adapter. It decides from withDefaultValues and
   * each Optional which values to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = SavingTransactionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  override fun adapter(): Adapter<Data> =
      SavingTransactionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(SavingTransactionQuerySelections.__root).build()

  /**
   * Either root field may be null, for example when there is no banking customer. Callers must
   * handle each case on its own.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  /**
   * The account is looked up with goalId, so a savings goal is addressed here as an account.
   */
  data class Account(
    val id: String,
    val consumerBankingTransaction: ConsumerBankingTransaction?,
  )

  /**
   * __typename names the concrete transaction type. Only the fragment whose "on" type matches it
   * is filled: AtmFeeTransaction, CheckDepositTransaction or GeneralTransaction. If the type
   * matches none of these, all three fragment fields are null.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
    val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
  )

  data class Employee(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "3d3d5f82f168b2802431ce157afde64aa083c2948b15263395f04d3ffe725d3b"

    /**
     * The \$ escapes stop Kotlin string templates, so the text keeps literal GraphQL variables.
     * The fields and fragments here must match the selections and response adapter, or parsing
     * breaks.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query SavingTransaction(\$goalId: ID!, \$transactionId: String!, \$iconScale: ImageScale = ONE , \$iconType: ImageFileType = PNG ) { consumerBankingCustomer { id account(id: \$goalId) { id consumerBankingTransaction(transactionId: \$transactionId) { __typename ...AtmFeeTransactionDetail ...CheckDepositTransactionDetail ...ConsumerTransactionDetail } } } employee { id } }  fragment AtmFeeTransactionDetail on AtmFeeTransaction { amount atmWithdrawalTransactionId availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment CheckDepositTransactionDetail on CheckDepositTransaction { amount availableDate checkImages { __typename imageContent imageType } checkNumber createdDate description disputable isCredit payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: \$iconScale, fileType: \$iconType) { url } } }"

    const val OPERATION_NAME: String = "SavingTransaction"

    /**
     * Builds a Data with no network call. The block sets chosen fields through QueryBuilder, the
     * resolver fills every unset field, and the result is read back with the same response adapter
     * and selections as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): SavingTransactionQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block,
        SavingTransactionQuery_ResponseAdapter.Data, SavingTransactionQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
