/*
 * Describes one GraphQL query that reads, in a single request, a banking customer's external, goal
 * and debit accounts, one debit account picked by id, program limits, the employee and the current
 * user's email. The query object supplies the document text, name and id to the Apollo runtime. It
 * writes its single variable through the variables adapter and reads the reply through the
 * response adapter into the nested data classes below, whose shapes mirror the selection sets in
 * the document. The companion Data function builds the same tree from a fake resolver instead of a
 * server reply.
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
import com.telmedor.money.data.service.adapter.DebitTransactionAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitTransactionAccountsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitTransactionAccountsQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

/**
 * debitAccountId is bound to $debitAccountId, an ID! variable, and only the debitAccount alias
 * uses it to pick one account.
 */
data class DebitTransactionAccountsQuery(
  val debitAccountId: String,
) : Query<DebitTransactionAccountsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter, which writes debitAccountId into the request's variables
    // object.
    DebitTransactionAccountsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The object adapter turns the JSON reply into the Data tree, matching fields by response name,
   * so aliases such as goalAccounts are the keys it expects.
   */
  override fun adapter(): Adapter<Data> = DebitTransactionAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the Query type with this query's selections, so runtime
   * code can walk the selection tree without reparsing the document.
   */
  override fun rootField(): CompiledField =   CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(DebitTransactionAccountsQuerySelections.__root).build()

  /**
   * Only consumerBankingProgram is non-null, matching the document; the other three root fields
   * may come back null.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val employee: Employee?,
    val currentUser: CurrentUser?,
  ) : Query.Data

  /**
   * goalAccounts and debitAccounts are the same accounts field read twice under aliases, filtered
   * by GOAL_ACCOUNT and DEBIT_ACCOUNT. debitAccount is account(id:) fed by the query variable.
   */
  data class ConsumerBankingCustomer(
    val id: String,
    val canAddExternalAccount: Boolean,
    val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
    val pendingExternalAccounts: List<PendingExternalAccount>,
    val goalAccounts: List<GoalAccount>,
    val debitAccounts: List<DebitAccount>,
    val debitAccount: DebitAccount1?,
    val plaidLinkToken: PlaidLinkToken2?,
  )

  data class Card(
    val cardNumberLast4: String?,
  )

  data class PlaidLinkToken2(
    val token: String,
  )

  /**
   * The 1 suffix separates this single-account shape, which also selects nickname and the card,
   * from the DebitAccount list element type.
   */
  data class DebitAccount1(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val nickname: String,
    val accountNumberLast4: String?,
    val onDebitAccount: OnDebitAccount1?,
  )

  /**
   * Filled only when the account's __typename is DebitAccount, because its field comes from an
   * inline fragment on that type.
   */
  data class OnDebitAccount1(
    val card: Card,
  )

  data class DebitAccount(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val onDebitAccount: OnDebitAccount?,
  )

  data class OnDebitAccount(
    val id: String,
    val nickname: String,
    val accountNumberLast4: String?,
  )

  /**
   * accountNumberLast4 and id are selected both outside and inside the GoalAccount fragment, so
   * they appear here and again in OnGoalAccount.
   */
  data class GoalAccount(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val accountNumberLast4: String?,
    val onGoalAccount: OnGoalAccount?,
  )

  data class OnGoalAccount(
    val id: String,
    val priority: Int?,
    val nickname: String,
    val reason: String?,
    val targetAmount: Double?,
    val accountNumberLast4: String?,
  )

  data class PendingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccountId: String,
    val plaidPublicToken: String,
    val plaidPublicTokenExpiration: String,
    val plaidVerificationType: PlaidVerificationType,
    val plaidLinkToken: PlaidLinkToken1,
    val verificationStatus: PendingExternalAccountVerificationStatus?,
  )

  /**
   * Pending accounts and the customer select only token, so they get PlaidLinkToken1 and
   * PlaidLinkToken2. Verified accounts also select expiration and get PlaidLinkToken.
   */
  data class PlaidLinkToken1(
    val token: String,
  )

  data class VerifiedExternalAccount(
    val id: String,
    val accountNumberLast4: String,
    val bankName: String,
    val type: CoreproExternalAccountType,
    val status: ConsumerBankingExternalAccountStatus,
    val nickname: String,
    val plaidLoginRequired: Boolean,
    val balanceCheckRequired: Boolean,
    val plaidLinkToken: PlaidLinkToken,
  )

  /**
   * expiration is a Joda DateTime custom scalar, so reading it needs a custom scalar adapter.
   * plaidPublicTokenExpiration stays a plain String.
   */
  data class PlaidLinkToken(
    val expiration: DateTime,
    val token: String,
  )

  /**
   * cashReserveProgramDetail holds the fields spread in by the CashReserveProgramDetail fragment
   * on this same object.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val depositTransactionMaximum: Double,
    val depositTransactionMinimum: Double,
    val withdrawalTransactionMaximum: Double,
    val withdrawalTransactionMinimum: Double,
    val cashReserveProgramDetail: CashReserveProgramDetail,
  )

  data class Employee(
    val id: String,
    val preferredFullName: String,
  )

  data class CurrentUser(
    val email: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6cb5d9f00a57145c530294e60bc40babe4ce1e2d836566a9c328f1f4e563a640"

    const val OPERATION_NAME: String = "DebitTransactionAccounts"

    // A getter, so the string is rebuilt on each read. ${'$'} puts a literal dollar sign into the
    // text, giving $debitAccountId rather than a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "query DebitTransactionAccounts(${'$'}debitAccountId: ID!) { consumerBankingCustomer { id canAddExternalAccount verifiedExternalAccounts { id accountNumberLast4 bankName type status nickname plaidLoginRequired balanceCheckRequired plaidLinkToken { expiration token } } pendingExternalAccounts { id nickname plaidAccountId plaidPublicToken plaidPublicTokenExpiration plaidVerificationType plaidLinkToken { token } verificationStatus } goalAccounts: accounts(type: GOAL_ACCOUNT) { __typename id availableBalance accountNumberLast4 ... on GoalAccount { id priority nickname reason targetAmount accountNumberLast4 } } debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename id availableBalance ... on DebitAccount { id nickname accountNumberLast4 } } debitAccount: account(id: ${'$'}debitAccountId) { __typename id availableBalance nickname accountNumberLast4 ... on DebitAccount { card { cardNumberLast4 } } } plaidLinkToken { token } } consumerBankingProgram { __typename depositTransactionMaximum depositTransactionMinimum withdrawalTransactionMaximum withdrawalTransactionMinimum ...CashReserveProgramDetail } employee { id preferredFullName } currentUser { email } }  fragment CashReserveProgramDetail on ConsumerBankingProgram { cashReserveApy cashReserveApyEffectiveDate cashReserveFdicEffectiveDate foreignTransactionFee numberOfAtmsNationwide outOfNetworkAtmFee maxNumberSavingsGoals occupationCategories { name code } }"

    // Builds a Data tree without a server. The block sets fields through QueryBuilder, the
    // resolver fills the rest from __Schema.all, and the result is read back through the response
    // adapter with the root selections before being cast to Data.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        DebitTransactionAccountsQuery_ResponseAdapter.Data,
        DebitTransactionAccountsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    ) as DebitTransactionAccountsQuery.Data
  }
}
