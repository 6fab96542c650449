/*
 * Describes one GraphQL query that loads the member's paycheck distribution setup, payment methods
 * and, optionally, locked unpaid paychecks in a single request. The two constructor flags are sent
 * as query variables and drive `@include` directives in the document, so the flagged fields come
 * back null when a flag is false. Writing the variables and parsing the response are both handed
 * to generated adapters. The nested data classes mirror the selection set one-for-one. The
 * companion holds the operation constants and a builder for fake `Data` objects.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.PaycheckSplitterMemberAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.PaycheckSplitterMemberAccountsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankVerificationStatusFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PaycheckSplitterMemberAccountsQuerySelections
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Query for Paycheck Splitter data.
 * Fetches member config (distribution type) AND accounts in a single request.
 */
@Suppress(
  "MISSING_DOC_COMMENT",
  "WRONG_MODIFIER_CONTAINING_DECLARATION",
  "WRONG_MODIFIER_TARGET",
)
/**
 * Both flags are declared non-null Boolean variables in the document, so every instance must
 * supply a value for each one.
 */
data class PaycheckSplitterMemberAccountsQuery(
  val isPaycheckTransparencyM3Enabled: Boolean,
  val isMobileMinimumStripeIntegrationEnabled: Boolean,
) : Query<PaycheckSplitterMemberAccountsQuery.Data> {
  /**
   * The id, document and name all come from companion constants, so they never vary with the flag
   * values of an instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress(
    "WRONG_MODIFIER_CONTAINING_DECLARATION",
    "EXPECT_ACTUAL_MODIFIERS_MISMATCH",
    "NO_ACTUAL_FOR_EXPECT",
  )
  /**
   * The two flags are written under their variable names by the variables adapter.
   * `withDefaultValues` is passed through unchanged.
   */
  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PaycheckSplitterMemberAccountsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  @Suppress(
    "WRONG_MODIFIER_CONTAINING_DECLARATION",
    "EXPECT_ACTUAL_MODIFIERS_MISMATCH",
    "NO_ACTUAL_FOR_EXPECT",
  )
  /**
   * `obj()` wraps the generated `Data` adapter so it reads a JSON object into a `Data` instance.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = PaycheckSplitterMemberAccountsQuery_ResponseAdapter.Data.obj()

  @Suppress(
    "WRONG_MODIFIER_CONTAINING_DECLARATION",
    "EXPECT_ACTUAL_MODIFIERS_MISMATCH",
    "NO_ACTUAL_FOR_EXPECT",
  )
  /**
   * Builds a root field named "data" of the schema's Query type, whose children are the generated
   * root selections.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Query.type).selections(PaycheckSplitterMemberAccountsQuerySelections.__root).build()

  /**
   * `member` is nullable, so callers must handle a response that has no member object.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  /**
   * `paymentMethods` is non-null but may be empty.
   */
  data class Member(
    val id: String,
    val paycheckDistributionConfig: PaycheckDistributionConfig,
    val paymentMethods: List<PaymentMethod>,
    // Only fetched when isPaycheckTransparencyM3Enabled is set.
    val lockedUnpaidPaychecks: List<LockedUnpaidPaycheck>?,
  )

  data class PaycheckDistributionConfig(
    val amountType: String,
  )

  /**
   * `hasEntriesNeedingUpdate` is deprecated in Kotlin but is still selected in the document, so it
   * is still parsed.
   */
  data class PaymentMethod(
    val id: String,
    val accountNumberLastFourDigits: String,
    val paymentAccountType: String,
    @Deprecated(message = "Use hasPaymentFailure instead, which covers failed NACHAs and bank accounts flagged for review")
    val hasEntriesNeedingUpdate: Boolean,
    val plaidConnection: PlaidConnection?,
    val paymentAccount: PaymentAccount?,
    val paycheckDistributionElection: PaycheckDistributionElection,
    // Only fetched when isMobileMinimumStripeIntegrationEnabled is set.
    val verificationStatus: VerificationStatus?,
  )

  data class PlaidConnection(
    val connectionStatus: PlaidConnectionStatus,
    val updateModeLinkToken: String?,
    val isTokenizedAccountNumber: Boolean?,
  )

  data class PaycheckDistributionElection(
    val amount: String?,
    val priority: Int?,
  )

  data class PaymentAccount(
    val id: String,
    val isVerified: Boolean?,
    val name: String,
    val bankName: String?,
  )

  /**
   * Keeps the runtime `__typename` next to the fragment object. The fragment object carries state,
   * provider, lastVerifiedAt, canReverify and failureReason, as defined at the end of the
   * operation document.
   */
  data class VerificationStatus(
    val __typename: String,
    val bankVerificationStatusFragment: BankVerificationStatusFragment,
  )

  /**
   * `checkDate` arrives as a plain string, and `checkAmount` may be null even when the list itself
   * is present.
   */
  data class LockedUnpaidPaycheck(
    val id: String,
    val checkDate: String,
    val checkAmount: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
      "b52907a0607aa2beac600dc710a84019ee84aab8b1b6cf0f056dfb6ea21b2d7b"

    const val OPERATION_NAME: String = "paycheckSplitterMemberAccounts"

    /**
     * Builds a `Data` instance without a network call. Fields the `block` does not set are filled
     * by the resolver, which by default draws on every type in the schema. The result is cast to
     * this query's `Data`.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
        ): Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, PaycheckSplitterMemberAccountsQuery_ResponseAdapter.Data, PaycheckSplitterMemberAccountsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters) as Data

    /**
     * The query text and its fragment definition are joined into one string, because the fragment
     * spread inside `verificationStatus` must be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query paycheckSplitterMemberAccounts(\$isPaycheckTransparencyM3Enabled: Boolean!, \$isMobileMinimumStripeIntegrationEnabled: Boolean!) { member { id paycheckDistributionConfig { amountType } paymentMethods { id accountNumberLastFourDigits paymentAccountType hasEntriesNeedingUpdate plaidConnection { connectionStatus updateModeLinkToken isTokenizedAccountNumber } paymentAccount { id isVerified name bankName } paycheckDistributionElection { amount priority } verificationStatus @include(if: \$isMobileMinimumStripeIntegrationEnabled) { __typename ...BankVerificationStatusFragment } } lockedUnpaidPaychecks @include(if: \$isPaycheckTransparencyM3Enabled) { id checkDate checkAmount } } }  fragment BankVerificationStatusFragment on BankVerificationStatus { state provider lastVerifiedAt canReverify failureReason }"
  }
}
