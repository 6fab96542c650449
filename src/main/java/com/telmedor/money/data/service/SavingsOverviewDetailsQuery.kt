/*
 * Defines a GraphQL query that takes one goal account id and returns a customer's account details,
 * pending and verified external accounts, link token, that account's paycheck-split settings and
 * the employee's preferred name. The query class gives the runtime its id, text and name, writes
 * its one variable through the variables adapter, and reads responses through the response adapter
 * into the nested Data classes. Fields filled by fragment spreads are stored as separate fragment
 * objects. The companion object can also build Data from a fake resolver.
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
import com.telmedor.money.data.service.adapter.SavingsOverviewDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SavingsOverviewDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.PendingAccountsFragment
import com.telmedor.money.data.service.fragment.SavingsAccountDetails
import com.telmedor.money.data.service.fragment.VerifiedAccountsFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingsOverviewDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * goalId is sent as the ID! variable and used twice in the document: as the account id and as
 * consumerBankingAccountId for autoSavingsInfo.
 */
data class SavingsOverviewDetailsQuery(
  val goalId: String,
) : Query<SavingsOverviewDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes withDefaultValues through unchanged.
    SavingsOverviewDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SavingsOverviewDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the selection tree to the schema's Query type, so response data can be read against the
   * same fields the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = SavingsOverviewDetailsQuerySelections.__root)
  .build()

  /**
   * All three root fields are nullable, so a missing customer, savings or employee comes through
   * as null.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val savings: Savings?,
    val employee: Employee?,
  ) : Query.Data

  /**
   * The two fragment properties are not nullable because both spreads are on
   * ConsumerBankingCustomer itself, so they apply to every customer object.
   */
  data class ConsumerBankingCustomer(
    val __typename: String,
    val id: String,
    val account: Account?,
    val plaidLinkToken: PlaidLinkToken?,
    val pendingAccountsFragment: PendingAccountsFragment,
    val verifiedAccountsFragment: VerifiedAccountsFragment,
  )

  /**
   * __typename is kept because the SavingsAccountDetails fragment adds GoalAccount-only fields
   * when the account is that type.
   */
  data class Account(
    val __typename: String,
    val savingsAccountDetails: SavingsAccountDetails,
  )

  data class PlaidLinkToken(
    val token: String,
  )

  data class Savings(
    val autoSavingsInfo: AutoSavingsInfo?,
  )

  /**
   * The inner property uses the fully qualified fragment type because this class has the same
   * simple name.
   */
  data class AutoSavingsInfo(
    val __typename: String,
    val autoSavingsInfo: com.telmedor.money.data.service.fragment.AutoSavingsInfo,
  )

  data class Employee(
    val preferredFullName: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "256530c88e5292913236be5fbbee9a95f5563ba314cddb4920c934ee9298c8e6"

    const val OPERATION_NAME: String = "SavingsOverviewDetails"

    /**
     * ${'$'} produces a literal dollar sign, so the text contains $goalId and not Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SavingsOverviewDetails(${'$'}goalId: ID!) { consumerBankingCustomer { __typename id account(id: ${'$'}goalId) { __typename ...SavingsAccountDetails } ...PendingAccountsFragment ...VerifiedAccountsFragment plaidLinkToken { token } } savings { autoSavingsInfo(consumerBankingAccountId: ${'$'}goalId) { __typename ...AutoSavingsInfo } } employee { preferredFullName } }  fragment SavingsAccountDetails on Account { __typename id availableBalance accountBalance ... on GoalAccount { reason nickname targetAmount accountNumberLast4 routingNumber accountNumber } }  fragment PendingAccountsFragment on ConsumerBankingCustomer { pendingExternalAccounts { id nickname plaidAccountId plaidVerificationType plaidLinkToken { token } verificationStatus } }  fragment VerifiedAccountsFragment on ConsumerBankingCustomer { verifiedExternalAccounts { id accountNumberLast4 bankName type status nickname isActive hasPendingTransactions } }  fragment AutoSavingsInfo on AutoSavingsInfo { paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } }"

    /**
     * The name matches the Data class. Callers can use the default resolver over every schema
     * type, and block sets chosen fields before the rest are resolved.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      SavingsOverviewDetailsQuery_ResponseAdapter.Data,
      SavingsOverviewDetailsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
