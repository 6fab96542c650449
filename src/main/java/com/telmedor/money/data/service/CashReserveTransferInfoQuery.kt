/*
 * Describes one GraphQL query for the Apollo runtime that takes an account id and returns
 * customer, banking program, employee and current user data for cash reserve transfers. The query
 * object reports its identifier, document text and name. It writes its single variable through the
 * variables adapter and reads replies through the response adapter into the nested data classes.
 * rootField pairs the schema's Query type with the selection tree. The companion's Data builder
 * reuses that adapter and tree to assemble data from a resolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.CashReserveTransferInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.CashReserveTransferInfoQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveTransferInfoQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

/**
 * `id` is the only variable and binds to `$id`, which the document uses only in `account(id:)`;
 * the external account and goal and debit account lists do not depend on it.
 */
data class CashReserveTransferInfoQuery(
  val id: String
) : Query<CashReserveTransferInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Passes this query, the scalar adapters and the default-values flag to the variables adapter
   * unchanged, so the written JSON holds the single `id` entry.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    CashReserveTransferInfoQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the Data adapter with obj() so the reply's data object is parsed into the nested classes
   * below.
   */
  public override fun adapter(): Adapter<Data> = CashReserveTransferInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and attaches the selections for the schema's Query type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(CashReserveTransferInfoQuerySelections.__root)
  .build()

  /**
   * Only consumerBankingProgram is non-nullable, so callers must handle null for the other three
   * root fields.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val employee: Employee?,
    val currentUser: CurrentUser?
  ) : Query.Data

  /**
   * goalAccounts and debitAccounts both come from the `accounts` field, aliased and filtered by
   * type; verifiedExternalAccounts may be null as a list, while pendingExternalAccounts may not.
   */
  data class ConsumerBankingCustomer(
    val id: String,
    val canAddExternalAccount: Boolean,
    val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
    val pendingExternalAccounts: List<PendingExternalAccount>,
    val goalAccounts: List<GoalAccount>,
    val debitAccounts: List<DebitAccount>,
    val account: Account?,
    val plaidLinkToken: PlaidLinkToken2?
  )

  /**
   * The withdrawal and deposit limits come from this object's own fields, while
   * cashReserveProgramDetail holds the fields spread in by the fragment on the same object.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val depositTransactionMaximum: Double,
    val depositTransactionMinimum: Double,
    val withdrawalTransactionMaximum: Double,
    val withdrawalTransactionMinimum: Double,
    val cashReserveProgramDetail: CashReserveProgramDetail
  )

  data class Employee(
    val id: String,
    val preferredFullName: String
  )

  data class CurrentUser(
    val email: String?
  )

  data class VerifiedExternalAccount(
    val id: String,
    val accountNumberLast4: String,
    val bankName: String,
    val type: CoreproExternalAccountType,
    val status: ConsumerBankingExternalAccountStatus,
    val nickname: String,
    val balanceCheckRequired: Boolean,
    val plaidLoginRequired: Boolean,
    val plaidLinkToken: PlaidLinkToken
  )

  data class PendingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccountId: String,
    val plaidPublicToken: String,
    val plaidPublicTokenExpiration: String,
    val plaidVerificationType: PlaidVerificationType,
    val plaidLinkToken: PlaidLinkToken1,
    val verificationStatus: PendingExternalAccountVerificationStatus?
  )

  /**
   * onGoalAccount is filled only when the returned type matches the `... on GoalAccount` inline
   * fragment; otherwise just the shared fields are set.
   */
  data class GoalAccount(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val accountNumberLast4: String?,
    val onGoalAccount: OnGoalAccount?
  )

  /**
   * onDebitAccount is set only for entries whose type matches the `... on DebitAccount` inline
   * fragment.
   */
  data class DebitAccount(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val onDebitAccount: OnDebitAccount?
  )

  /**
   * This is the single account selected by `$id`; its GoalAccount fragment selects neither id nor
   * accountNumberLast4, which is why it uses OnGoalAccount1 rather than OnGoalAccount.
   */
  data class Account(
    val __typename: String,
    val id: String,
    val availableBalance: Double?,
    val accountNumberLast4: String?,
    val onGoalAccount: OnGoalAccount1?
  )

  /**
   * Separate token classes exist because each selection differs; only verified accounts select
   * expiration, read as a Joda DateTime, while pending accounts and the customer select only
   * token.
   */
  data class PlaidLinkToken(
    val expiration: DateTime,
    val token: String
  )

  data class PlaidLinkToken1(
    val token: String
  )

  data class PlaidLinkToken2(
    val token: String
  )

  data class OnGoalAccount(
    val id: String,
    val priority: Int?,
    val nickname: String,
    val reason: String?,
    val targetAmount: Double?,
    val accountNumberLast4: String?
  )

  data class OnDebitAccount(
    val id: String,
    val nickname: String,
    val accountNumberLast4: String?
  )

  data class OnGoalAccount1(
    val priority: Int?,
    val nickname: String,
    val reason: String?,
    val targetAmount: Double?
  )

  companion object {
    // Returned by id() and treated as an opaque identifier for this operation.
    public const val OPERATION_ID: String =
        "67d44e54c082916b18bbbe83a99038ffac8ec80182b5a97d0b73899ba8aef28e"

    // The text appends the CashReserveProgramDetail fragment after the operation; `\$id` escapes
    // Kotlin string templating so the document keeps a literal `$id`.
    public val OPERATION_DOCUMENT: String
      get() =
        "query CashReserveTransferInfo(\$id: ID!) { consumerBankingCustomer { id canAddExternalAccount verifiedExternalAccounts { id accountNumberLast4 bankName type status nickname balanceCheckRequired plaidLoginRequired plaidLinkToken { expiration token } } pendingExternalAccounts { id nickname plaidAccountId plaidPublicToken plaidPublicTokenExpiration plaidVerificationType plaidLinkToken { token } verificationStatus } goalAccounts: accounts(type: GOAL_ACCOUNT) { __typename id availableBalance accountNumberLast4 ... on GoalAccount { id priority nickname reason targetAmount accountNumberLast4 } } debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename id availableBalance ... on DebitAccount { id nickname accountNumberLast4 } } account(id: \$id) { __typename id availableBalance accountNumberLast4 ... on GoalAccount { priority nickname reason targetAmount } } plaidLinkToken { token } } consumerBankingProgram { __typename depositTransactionMaximum depositTransactionMinimum withdrawalTransactionMaximum withdrawalTransactionMinimum ...CashReserveProgramDetail } employee { id preferredFullName } currentUser { email } }  fragment CashReserveProgramDetail on ConsumerBankingProgram { cashReserveApy cashReserveApyEffectiveDate cashReserveFdicEffectiveDate foreignTransactionFee numberOfAtmsNationwide outOfNetworkAtmFee maxNumberSavingsGoals occupationCategories { name code } }"

    public const val OPERATION_NAME: String = "CashReserveTransferInfo"

    // Named like the class so callers can write `Data { ... }`; values set in block are kept, and
    // the resolver supplies the remaining fields, using the schema types by default.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        CashReserveTransferInfoQuery_ResponseAdapter.Data,
        CashReserveTransferInfoQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
