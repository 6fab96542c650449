/*
 * Provides a builder for fake data shaped like the GraphQL root "Query" type, for use with
 * Apollo's data builder DSL. QueryBuilder extends ObjectBuilder, sets the type name once at
 * construction, and lets callers assign root fields as plain Kotlin properties. Almost every
 * property is stored in the inherited __fields map under its own property name. The two enum-typed
 * fields go through Apollo BuilderProperty objects that carry a response adapter. Once the fields
 * are set, build() wraps that same map in a QueryMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.telmedor.money.data.service.type.adapter.MobileUpdateRequirement_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.StepUpAuthenticationState_ResponseAdapter

/**
 * The DataBuilderDsl marker keeps this builder's DSL scope apart from the scopes of nested
 * builders, so a lambda that builds a child object cannot set a Query field by accident.
 */
@DataBuilderDsl
class QueryBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<QueryMap>(customScalarAdapters) {
  init {
    // The type name is stored before any field is set, so every QueryMap built from this builder
    // reports its type as "Query".
    this.__typename = "Query"
  }

  /**
   * Each of these private delegate values points at the same __fields map, so they add no separate
   * storage. Kotlin map delegation uses the property name as the key, so a property's name must
   * stay equal to the GraphQL field name it stands for.
   */
  private val consumerBankingCardTransactionDisputeQuestionsDelegate: MutableMap<String, Any?> =
      this.__fields

  /**
   * Reading a delegated property whose key was never set throws NoSuchElementException. That also
   * holds for the nullable properties until null is assigned to them on purpose.
   */
  var consumerBankingCardTransactionDisputeQuestions: ConsumerBankingCardTransactionDisputeQuestionsMap by
      consumerBankingCardTransactionDisputeQuestionsDelegate

  private val consumerBankingCustomerDelegate: MutableMap<String, Any?> = this.__fields

  /**
   * Assigning null here puts the key into __fields with a null value, so the built map lists the
   * field as explicitly null rather than leaving it out.
   */
  var consumerBankingCustomer: ConsumerBankingCustomerMap? by consumerBankingCustomerDelegate

  private val consumerBankingProgramDelegate: MutableMap<String, Any?> = this.__fields

  var consumerBankingProgram: ConsumerBankingProgramMap by consumerBankingProgramDelegate

  private val disputeJobForTransactionDelegate: MutableMap<String, Any?> = this.__fields

  var disputeJobForTransaction: DisputeJobMap? by disputeJobForTransactionDelegate

  private val getExternalAccountBalanceRetrievalAsyncJobDelegate: MutableMap<String, Any?> =
      this.__fields

  var getExternalAccountBalanceRetrievalAsyncJob:
      ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap? by
      getExternalAccountBalanceRetrievalAsyncJobDelegate

  private val getGooglePayInAppProvisioningAsyncJobDelegate: MutableMap<String, Any?> =
      this.__fields

  var getGooglePayInAppProvisioningAsyncJob:
      ConsumerBankingGooglePayInAppProvisioningAsyncJobMap? by
      getGooglePayInAppProvisioningAsyncJobDelegate

  private val savingsDelegate: MutableMap<String, Any?> = this.__fields

  var savings: SavingsMap? by savingsDelegate

  private val walletDelegate: MutableMap<String, Any?> = this.__fields

  var wallet: WalletMap? by walletDelegate

  private val companyDelegate: MutableMap<String, Any?> = this.__fields

  var company: CompanyMap? by companyDelegate

  private val hasMembersPerksDelegate: MutableMap<String, Any?> = this.__fields

  /**
   * A non-null Boolean has no default value: reading hasMembersPerks before assigning it throws
   * instead of returning false.
   */
  var hasMembersPerks: Boolean by hasMembersPerksDelegate

  private val membersPerksDelegate: MutableMap<String, Any?> = this.__fields

  var membersPerks: MembersPerksMap? by membersPerksDelegate

  private val pushNotificationPreferencesDelegate: MutableMap<String, Any?> = this.__fields

  var pushNotificationPreferences: PushNotificationPreferencesMap by
      pushNotificationPreferencesDelegate

  private val scheduledModalDelegate: MutableMap<String, Any?> = this.__fields

  var scheduledModal: ScheduledModalMap by scheduledModalDelegate

  private val trackerDelegate: MutableMap<String, Any?> = this.__fields

  var tracker: TrackerMap? by trackerDelegate

  /**
   * The list() call wraps the generated enum adapter in a list adapter, so each
   * StepUpAuthenticationState element is handled by StepUpAuthenticationState_ResponseAdapter.
   */
  private val activeStepUpAuthenticationStatesDelegate: BuilderProperty<List<StepUpAuthenticationState>> =
      BuilderProperty(StepUpAuthenticationState_ResponseAdapter.list())

  var activeStepUpAuthenticationStates: List<StepUpAuthenticationState> by
      activeStepUpAuthenticationStatesDelegate

  private val bankByRoutingNumberDelegate: MutableMap<String, Any?> = this.__fields

  var bankByRoutingNumber: BankMap? by bankByRoutingNumberDelegate

  private val bankHolidaysDelegate: MutableMap<String, Any?> = this.__fields

  /**
   * Lists of nested objects are stored as lists of their Map types, which are usually produced by
   * the nested builders, rather than as enum values.
   */
  var bankHolidays: List<BankHolidayMap> by bankHolidaysDelegate

  private val currentUserDelegate: MutableMap<String, Any?> = this.__fields

  var currentUser: UserMap? by currentUserDelegate

  private val currentUserRoleDelegate: MutableMap<String, Any?> = this.__fields

  var currentUserRole: UserRoleMap? by currentUserRoleDelegate

  private val employeeDelegate: MutableMap<String, Any?> = this.__fields

  var employee: EmployeeMap? by employeeDelegate

  private val expenseDelegate: MutableMap<String, Any?> = this.__fields

  var expense: OneTimeReimbursementMap? by expenseDelegate

  private val expenseVendorsDelegate: MutableMap<String, Any?> = this.__fields

  var expenseVendors: List<ExpenseVendorMap> by expenseVendorsDelegate

  private val featureFlagsDelegate: MutableMap<String, Any?> = this.__fields

  var featureFlags: FeatureFlagsMap by featureFlagsDelegate

  private val gustoFfeFeaturesDelegate: MutableMap<String, Any?> = this.__fields

  var gustoFfeFeatures: List<GustoFfeFeatureResultMap> by gustoFfeFeaturesDelegate

  private val hasActiveAlertConfirmationDelegate: MutableMap<String, Any?> = this.__fields

  var hasActiveAlertConfirmation: Boolean? by hasActiveAlertConfirmationDelegate

  private val latestMobilePushAuthTransactionDelegate: MutableMap<String, Any?> = this.__fields

  var latestMobilePushAuthTransaction: MobilePushAuthTransactionMap? by
      latestMobilePushAuthTransactionDelegate

  private val memberDelegate: MutableMap<String, Any?> = this.__fields

  var member: CompanyMemberMap? by memberDelegate

  private val mobileGusUrlDelegate: MutableMap<String, Any?> = this.__fields

  var mobileGusUrl: String by mobileGusUrlDelegate

  /**
   * A single enum value uses the bare adapter. Compare activeStepUpAuthenticationStates, which
   * needs the list() wrapper because it holds many values.
   */
  private val mobileUpdateRequirementDelegate: BuilderProperty<MobileUpdateRequirement> =
      BuilderProperty(MobileUpdateRequirement_ResponseAdapter)

  var mobileUpdateRequirement: MobileUpdateRequirement by mobileUpdateRequirementDelegate

  private val predefinedPronounsDelegate: MutableMap<String, Any?> = this.__fields

  var predefinedPronouns: List<String> by predefinedPronounsDelegate

  private val supportInfoDelegate: MutableMap<String, Any?> = this.__fields

  var supportInfo: SupportInfoMap? by supportInfoDelegate

  /**
   * The QueryMap is built from __fields as it stands at the moment of the call, so only fields
   * assigned before build() appear in the result.
   */
  override fun build(): QueryMap = QueryMap(__fields)
}
