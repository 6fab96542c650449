/*
 * Defines a GraphQL query with no variables. In one request it fetches a customer's internal and
 * external accounts, instant-transfer eligibility, program limits and fees, and savings onboarding
 * status. The Query methods give Apollo the operation text, name, id, response adapter and
 * compiled root selections. Apollo uses these to parse the JSON response into the nested Data
 * classes. Each fragment spread becomes a typed fragment property on the class for its parent
 * type. The companion's Data function builds fake responses shaped like real ones.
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
import com.telmedor.money.data.service.adapter.ManagedLinkedAccountsDashboardQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.ExternalAccounts
import com.telmedor.money.data.service.fragment.InstantTransferFees
import com.telmedor.money.data.service.fragment.InternalAccounts
import com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ManagedLinkedAccountsDashboardQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ManagedLinkedAccountsDashboardQuery : Query<ManagedLinkedAccountsDashboardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends only on the class because the query has no variables, so any two instances
   * are interchangeable; hashCode follows the same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The generated response adapter reads the JSON into Data, and obj() wraps it as an object
   * adapter.
   */
  override fun adapter(): Adapter<Data> = ManagedLinkedAccountsDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of type Query with the generated selection set, which Apollo
   * uses when it walks a response by its selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.telmedor.money.data.service.type.Query.type
      ).selections(ManagedLinkedAccountsDashboardQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
  }

  companion object {
    const val OPERATION_ID: String = "943b56c9d62398d5ac501847255e7bc51d83325f98115bba1f08a052275bf9e5"

    const val OPERATION_NAME: String = "ManagedLinkedAccountsDashboard"

    /**
     * Holds the main query followed by every fragment it references, including nested ones such as
     * InternalSavingsAccounts inside InternalAccounts, since spreads resolve only against
     * definitions in the same document. The aliases goalAccounts and debitAccounts let the
     * accounts field be requested twice with different type arguments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ManagedLinkedAccountsDashboard { consumerBankingCustomer { __typename ...InternalAccounts ...ExternalAccounts ...ManageAccountsCustomerDetails instantTransfer { isEligible } } consumerBankingProgram { __typename maxNumberSavingsGoals numberOfAtmsNationwide ...InstantTransferFees } savings { onboardingStatus { spendingOnboardingStatus } } }  fragment InternalSavingsAccounts on ConsumerBankingCustomer { goalAccounts: accounts(type: GOAL_ACCOUNT) { __typename ... on GoalAccount { id priority nickname reason targetAmount availableBalance accountNumberLast4 } } }  fragment InternalDebitAccounts on ConsumerBankingCustomer { debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename ... on DebitAccount { id nickname accountNumberLast4 availableBalance } } }  fragment InternalAccounts on ConsumerBankingCustomer { __typename ...InternalSavingsAccounts ...InternalDebitAccounts }  fragment VerifiedAccountsFragment on ConsumerBankingCustomer { verifiedExternalAccounts { id accountNumberLast4 bankName type status nickname isActive hasPendingTransactions } }  fragment PendingAccountsFragment on ConsumerBankingCustomer { pendingExternalAccounts { id nickname plaidAccountId plaidVerificationType plaidLinkToken { token } verificationStatus } }  fragment InstantTransferDebitCards on InstantTransfer { debitCards { id cardNumberLast4 expirationDate institutionName nickname } }  fragment ExternalAccounts on ConsumerBankingCustomer { __typename ...VerifiedAccountsFragment ...PendingAccountsFragment instantTransfer { __typename ...InstantTransferDebitCards } }  fragment ManageAccountsCustomerDetails on ConsumerBankingCustomer { plaidLinkToken { token } canAddExternalAccount linkNewExternalAccountDate }  fragment InstantTransferFees on ConsumerBankingProgram { fees: instantTransferFees { maximum minimum percentage } }"

    /**
     * Builds a Data without a server. The block sets fields through QueryBuilder, and the resolver
     * fills every other field from the schema. The result goes through the same adapter and root
     * selections as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query.Companion, 
        block, 
        ManagedLinkedAccountsDashboardQuery_ResponseAdapter.Data,
        ManagedLinkedAccountsDashboardQuerySelections.__root, 
        "Query", 
        resolver, 
        __CustomScalarAdapters)
  }

  /**
   * Callers must handle a missing customer or savings entry, while the program is declared
   * non-null.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val savings: Savings?
  ) : Query.Data

  /**
   * __typename lets the fragment spreads be matched. instantTransfer here carries only isEligible;
   * the debit cards requested by ExternalAccounts are inside externalAccounts.
   */
  data class ConsumerBankingCustomer(
    val __typename: String,
    val instantTransfer: InstantTransfer,
    val internalAccounts: InternalAccounts,
    val externalAccounts: ExternalAccounts,
    val manageAccountsCustomerDetails: ManageAccountsCustomerDetails
  )

  data class InstantTransfer(
    val isEligible: Boolean
  )

  /**
   * The fee fields arrive under the alias fees and are held by the InstantTransferFees fragment.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val maxNumberSavingsGoals: Int,
    val numberOfAtmsNationwide: Int,
    val instantTransferFees: InstantTransferFees
  )

  data class Savings(
    val onboardingStatus: OnboardingStatus
  )

  /**
   * The status is nullable, so an absent value must be handled separately from any enum value.
   */
  data class OnboardingStatus(
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?
  )
}
