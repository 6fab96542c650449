/*
 * Describes one GraphQL query that loads a debit account's transaction together with the dispute
 * job status, the program's spend budgeting categories, the customer and the employee. The
 * constructor values are the query variables; serializeVariables writes them out through the
 * variables adapter, and adapter() reads the JSON reply into the nested Data classes. rootField
 * ties the same selection tree to the Query root type, and the companion keeps the operation's id,
 * text and name, plus a builder that assembles Data without a server.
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
import com.telmedor.money.data.service.adapter.DebitTransactionQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitTransactionQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.BudgetingCategories
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitTransactionQuerySelections
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Query for a debit account transaction by ID.
 */
data class DebitTransactionQuery(
  val goalId: String,
  val transactionId: String,
  val disputeJobId: String,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
) : Query<DebitTransactionQuery.Data> {
  /**
   * Apollo sends this identifier in place of, or alongside, the full document, for example for
   * persisted queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Optional variables left as Optional.Absent are not provided, so the server falls back to the
   * document defaults (iconScale ONE, iconType PNG).
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DebitTransactionQuery_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues,
    )
  }

  /**
   * The response adapter must follow the field order and nesting of OPERATION_DOCUMENT, or parsing
   * fails.
   */
  override fun adapter(): Adapter<Data> = DebitTransactionQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root "data" field with DebitTransactionQuerySelections.__root, which must match the
   * document's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(DebitTransactionQuerySelections.__root)
    .build()

  /**
   * Top-level reply; consumerBankingProgram is the only non-null root field, so a missing value
   * there fails the whole parse.
   */
  data class Data(
    val disputeJobForTransaction: DisputeJobForTransaction?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?,
  ) : Query.Data

  data class DisputeJobForTransaction(
    val status: DisputeJobStatus,
  )

  /**
   * The BudgetingCategories fragment targets ConsumerBankingProgram itself, so it always applies
   * and is non-null.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val budgetingCategories: BudgetingCategories,
  )

  data class ConsumerBankingCustomer(
    val id: String,
    val account: Account?,
  )

  data class Employee(
    val id: String,
  )

  /**
   * Looked up with account(id: $goalId), so goalId chooses the account and transactionId chooses
   * the transaction inside it.
   */
  data class Account(
    val id: String,
    val consumerBankingTransaction: ConsumerBankingTransaction?,
  )

  /**
   * Apollo fills only the fragment whose type condition matches __typename (AtmFeeTransaction,
   * CheckDepositTransaction or GeneralTransaction); the other two stay null, and all three are
   * null for any other type.
   */
  data class ConsumerBankingTransaction(
    val __typename: String,
    val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
    val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b3036e79b2d327e6005b597603f48aeed64f4c0eeb4aed3e0e635d294f3acd47"

    /**
     * The $ signs are escaped so Kotlin keeps them as GraphQL variable markers instead of string
     * templates.
     */
    val OPERATION_DOCUMENT: String =
        "query DebitTransaction(\$goalId: ID!, \$transactionId: String!, \$disputeJobId: ID!, \$iconScale: ImageScale = ONE , \$iconType: ImageFileType = PNG ) { disputeJobForTransaction(transactionId: \$disputeJobId) { status } consumerBankingProgram { __typename ...BudgetingCategories } consumerBankingCustomer { id account(id: \$goalId) { id consumerBankingTransaction(transactionId: \$transactionId) { __typename ...AtmFeeTransactionDetail ...CheckDepositTransactionDetail ...ConsumerTransactionDetail } } } employee { id } }  fragment BudgetingCategories on ConsumerBankingProgram { spendBudgetingCategories { name } }  fragment AtmFeeTransactionDetail on AtmFeeTransaction { amount atmWithdrawalTransactionId availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment CheckDepositTransactionDetail on CheckDepositTransaction { amount availableDate checkImages { __typename imageContent imageType } checkNumber createdDate description disputable isCredit payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: \$iconScale, fileType: \$iconType) { url } } }"

    const val OPERATION_NAME: String = "DebitTransaction"

    /**
     * Produces a Data value with no network call: values set in block are used, and any field left
     * unset is filled by resolver, which by default draws on every schema type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      DebitTransactionQuery_ResponseAdapter.Data,
      DebitTransactionQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
