/*
 * Defines a GraphQL query with no variables that fetches one snapshot for a homepage: the
 * employee's profile and latest paycheck, a wallet flag, debit accounts with card state, savings
 * onboarding status, and the current user's sign-in and role details. The Query methods give
 * Apollo the operation id, text and name, a response adapter that parses the JSON reply into the
 * nested Data classes, and a root field carrying the matching selection set. A companion Data
 * builder makes fake responses from the schema for tests.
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
import com.telmedor.money.data.service.adapter.HomepageFeaturesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.HomepageFeaturesQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.EmployeeDashboardModalType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class HomepageFeaturesQuery : Query<HomepageFeaturesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Instances are compared only by class: with no variables, any two instances stand for the same
   * request, and hashCode below agrees so both land in the same hash bucket.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The JSON reply is read into Data through this response adapter, wrapped by obj() for use as an
   * object.
   */
  override fun adapter(): Adapter<Data> = HomepageFeaturesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, and it carries the root
   * selections that mirror OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
          com.telmedor.money.data.service.type.Query.type).selections(
          HomepageFeaturesQuerySelections.__root
      ).build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Employee(
    val preferredFirstName: String,
    val currentTitle: String?,
    val preferredFullName: String,
    val phoneNumber: String?,
    val id: String,
    val isPaidByCheck: Boolean,
    val hasWalletTab: Boolean?,
    val userRole: UserRole?,
    val dashboard: Dashboard,
    val nextPayDay: String?,
    val wasTerminated: Boolean,
    val mostRecentPaycheck: MostRecentPaycheck?,
  )

  /**
   * The schema marks modalDetail as deprecated, yet the query text still selects it.
   */
  data class Dashboard(
    @Deprecated(message = "Use scheduledModal.")
    val modalDetail: ModalDetail?,
  )

  data class UserRole(
    val id: String,
  )

  data class ModalDetail(
    val type: EmployeeDashboardModalType?,
  )

  data class MostRecentPaycheck(
    val isTerminationPayroll: Boolean?,
    val payDate: String,
    val paycheckDocumentDownloadUrl: String,
    val paycheckSplitDistribution: PaycheckSplitDistribution?,
  )

  data class PaycheckSplitDistribution(
    val amountReceived: Double,
  )

  data class Wallet(
    val user: User,
  )

  data class User(
    val canShowPaycheckSplitter: Boolean,
  )

  /**
   * debitAccounts is the alias that the query text gives to accounts(type: DEBIT_ACCOUNT).
   */
  data class ConsumerBankingCustomer(
    val debitAccounts: List<DebitAccount>,
  )

  /**
   * onDebitAccount is filled from the "... on DebitAccount" fragment, so it stays null when
   * __typename names another type.
   */
  data class DebitAccount(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  data class OnDebitAccount(
    val id: String,
    val card: Card,
  )

  data class Card(
    val id: String,
    val status: DebitCardStatusType?,
    val canActivateCard: Boolean?,
  )

  data class Savings(
    val onboardingStatus: OnboardingStatus,
  )

  data class OnboardingStatus(
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
  )

  data class CurrentUser(
    val email: String?,
    val secondFactorMobile: String?,
    val secondFactorActive: Boolean,
    val switchableRoles: List<SwitchableRole>,
  )

  data class SwitchableRole(
    val id: String,
    val role: UserRoleType?,
  )

  /**
   * All five root fields are nullable, so a parsed Data can hold some sections while others are
   * null.
   */
  data class Data(
    val employee: Employee?,
    val wallet: Wallet?,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val savings: Savings?,
    val currentUser: CurrentUser?,
  ) : Query.Data

  companion object {
    /**
     * Returned by id() as this operation's identifier; it is used as given.
     */
    const val OPERATION_ID: String =
        "84df1f64e4de9f7823cffed02a9c2c6bf2a768f7ad68056ebb9ab57818579308"

    /**
     * The getter rebuilds the text on each access; trimMargin drops everything up to the leading
     * "|" and the blank first and last lines, leaving the single line of query text.
     */
    val OPERATION_DOCUMENT: String get() =
        """
        |query HomepageFeatures { employee { preferredFirstName currentTitle preferredFullName phoneNumber id isPaidByCheck hasWalletTab userRole { id } dashboard { modalDetail { type } } nextPayDay wasTerminated mostRecentPaycheck { isTerminationPayroll payDate paycheckDocumentDownloadUrl paycheckSplitDistribution { amountReceived } } } wallet { user { canShowPaycheckSplitter } } consumerBankingCustomer { debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename ... on DebitAccount { id card { id status canActivateCard } } } } savings { onboardingStatus { spendingOnboardingStatus } } currentUser { email secondFactorMobile secondFactorActive switchableRoles { id role } } }
        """.trimMargin()

    const val OPERATION_NAME: String = "HomepageFeatures"

    /**
     * Builds a fake Data for tests: the block sets fields on a QueryBuilder, and the resolver, by
     * default one over every schema type, supplies values for fields the block leaves unset; the
     * result goes through the same response adapter and root selections as a real reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        HomepageFeaturesQuery_ResponseAdapter.Data, HomepageFeaturesQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
