/*
 * Describes one GraphQL query for the Apollo Kotlin client that reads a member's payment methods
 * and the wallet's bank accounts with their paycheck split settings. The three Boolean constructor
 * values are written out as query variables. The query text uses them in @include directives, so
 * parts of the response can be left out of the request. The response adapter parses the reply into
 * the nested data classes below, which follow the shape of the selection tree. The companion
 * object holds the operation's id, text and name, plus a builder for fake response data.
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
import com.telmedor.money.data.service.adapter.PaycheckSplitterAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.PaycheckSplitterAccountsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankVerificationStatusFragment
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PaycheckSplitterAccountsQuerySelections
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Each property fills a required Boolean! variable of the same name in OPERATION_DOCUMENT. As a
 * data class, two queries with equal flags compare equal.
 */
public data class PaycheckSplitterAccountsQuery(
    public val memberPaymentMethodsNeeded: Boolean,
    public val isPaycheckTransparencyM3Enabled: Boolean,
    public val isMobileMinimumStripeIntegrationEnabled: Boolean,
) : Query<PaycheckSplitterAccountsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter, which writes the three flags. withDefaultValues is
   * forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
      = PaycheckSplitterAccountsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = PaycheckSplitterAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the top-level field "data", typed as the schema's Query type. Its selections are the
   * same __root tree that the fake-data builder in the companion uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
    )
    .selections(com.telmedor.money.data.service.selections.PaycheckSplitterAccountsQuerySelections.__root)
    .build()

  /**
   * member is requested only when memberPaymentMethodsNeeded is true, so it is null whenever that
   * flag is false. wallet has no directive.
   */
  public data class Data(
    public val member: Member?,
    public val wallet: Wallet?,
  ) : Query.Data

  /**
   * lockedUnpaidPaychecks is included only when isPaycheckTransparencyM3Enabled is true, and stays
   * null otherwise.
   */
  public data class Member(
    public val id: String,
    public val paymentMethods: List<PaymentMethod>,
    public val lockedUnpaidPaychecks: List<LockedUnpaidPaycheck>?,
  )

  /**
   * verificationStatus is included only when isMobileMinimumStripeIntegrationEnabled is true.
   * hasEntriesNeedingUpdate is still selected even though it is marked deprecated.
   */
  public data class PaymentMethod(
    public val id: String,
    @Deprecated(message = "Use hasPaymentFailure instead, which covers failed NACHAs and bank accounts flagged for review")
    public val hasEntriesNeedingUpdate: Boolean,
    public val plaidConnection: PlaidConnection?,
    public val paymentAccount: PaymentAccount?,
    public val verificationStatus: VerificationStatus?,
  )

  public data class PlaidConnection(
    public val connectionStatus: PlaidConnectionStatus,
    public val updateModeLinkToken: String?,
  )

  public data class PaymentAccount(
    public val id: String,
    public val isVerified: Boolean?,
  )

  /**
   * The fields of BankVerificationStatusFragment are state, provider, lastVerifiedAt, canReverify
   * and failureReason. __typename is selected next to them.
   */
  public data class VerificationStatus(
    public val __typename: String,
    public val bankVerificationStatusFragment: BankVerificationStatusFragment,
  )

  public data class LockedUnpaidPaycheck(
    public val id: String,
    public val checkDate: String,
    public val checkAmount: Double?,
  )

  public data class Wallet(
    public val user: User,
  )

  public data class User(
    public val bankAccounts: List<BankAccount>,
    public val id: String,
    public val offerings: Offerings,
  )

  /**
   * Each bank account is polymorphic. __typename names its concrete type, and each On* property is
   * filled only when the object matches that inline fragment's type. For any other type, all three
   * On* properties are null and only paymentMethodId is read.
   */
  public data class BankAccount(
    public val __typename: String,
    public val paymentMethodId: String?,
    public val onWalletDebitAccount: OnWalletDebitAccount?,
    public val onWalletGoalAccount: OnWalletGoalAccount?,
    public val onWalletManualEntryAccount: OnWalletManualEntryAccount?,
  )

  /**
   * The debit and goal variants select consumerBankingAccountId, but the manual-entry variant does
   * not.
   */
  public data class OnWalletDebitAccount(
    public val __typename: String,
    public val consumerBankingAccountId: String,
    public val paycheckSplitAccountFragment: PaycheckSplitAccountFragment,
  )

  /**
   * reason is selected only for goal accounts.
   */
  public data class OnWalletGoalAccount(
    public val __typename: String,
    public val consumerBankingAccountId: String,
    public val reason: String?,
    public val paycheckSplitAccountFragment: PaycheckSplitAccountFragment,
  )

  public data class OnWalletManualEntryAccount(
    public val __typename: String,
    public val paycheckSplitAccountFragment: PaycheckSplitAccountFragment,
  )

  /**
   * offerings and earnedWageAccess are non-null, but directDepositAmountSetting itself may be
   * null.
   */
  public data class Offerings(
    public val earnedWageAccess: EarnedWageAccess,
  )

  public data class EarnedWageAccess(
    public val directDepositAmountSetting: Double?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a497b41c40db70db157dd03640a00d6e1be10fc57eea4c0155af21f8e0d09a2d"

    // This is a getter, so the text is rebuilt on each read. ${'$'} puts a literal dollar sign in
    // front of each variable name inside the Kotlin string. The text also holds both fragment
    // definitions that the query spreads.
    public val OPERATION_DOCUMENT: String
      get() =
        "query paycheckSplitterAccounts(${'$'}memberPaymentMethodsNeeded: Boolean!, ${'$'}isPaycheckTransparencyM3Enabled: Boolean!, ${'$'}isMobileMinimumStripeIntegrationEnabled: Boolean!) { member @include(if: ${'$'}memberPaymentMethodsNeeded) { id paymentMethods { id hasEntriesNeedingUpdate plaidConnection { connectionStatus updateModeLinkToken } paymentAccount { id isVerified } verificationStatus @include(if: ${'$'}isMobileMinimumStripeIntegrationEnabled) { __typename ...BankVerificationStatusFragment } } lockedUnpaidPaychecks @include(if: ${'$'}isPaycheckTransparencyM3Enabled) { id checkDate checkAmount } } wallet { user { bankAccounts { __typename paymentMethodId ... on WalletDebitAccount { __typename consumerBankingAccountId ...PaycheckSplitAccountFragment } ... on WalletGoalAccount { __typename consumerBankingAccountId reason ...PaycheckSplitAccountFragment } ... on WalletManualEntryAccount { __typename ...PaycheckSplitAccountFragment } } id offerings { earnedWageAccess { directDepositAmountSetting } } } } }  fragment BankVerificationStatusFragment on BankVerificationStatus { state provider lastVerifiedAt canReverify failureReason }  fragment PaycheckSplitAccountFragment on WalletBankAccount { accountNumberLast4 bankName id isRemovable nickname paycheckSplit { __typename ... on WalletBankAccountPaycheckAmountSplit { amount priority } ... on WalletBankAccountPaycheckPercentageSplit { percent } } }"

    // Must match the operation name "paycheckSplitterAccounts" used in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "paycheckSplitterAccounts"

    // Builds fake response data from the schema using the given resolver.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      PaycheckSplitterAccountsQuery_ResponseAdapter.Data,
      PaycheckSplitterAccountsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
