/*
 * Builds fake Employee response data as a map from GraphQL field names to values, for use where an
 * EmployeeMap is needed without a server. Each property is stored in the inherited __fields map
 * under its own name. Most values go in as they are; the Date, USDollars and EmployeeLegalSex
 * fields go through a response adapter instead. The init block sets the type name, and build()
 * wraps the same __fields map in an EmployeeMap, so every property should be assigned before
 * build() is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EmployeeLegalSex_ResponseAdapter

/**
 * Marked with the Apollo DSL annotation so that nested builder lambdas cannot reach this builder's
 * properties by accident; the customScalarAdapters passed in decide how the custom scalar fields
 * below are encoded.
 */
@DataBuilderDsl()
public class EmployeeBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<EmployeeMap>(customScalarAdapters) {
  /**
   * Reads and writes for this and every other "by __fields" property go to the inherited map under
   * the property's name, so the map, not the object, holds the state.
   */
  public var benefitsMember: BenefitsMemberMap? by __fields

  public var draftCashAccountOnboarding: DraftCashAccountOnboardingMap? by __fields

  public var homeAddress: AddressMap? by __fields

  public var phoneNumber: String? by __fields

  public var spendingReferralProgram: SpendingReferralProgramMap? by __fields

  /**
   * Non-null types such as uuid and id only restrict what a caller may assign; nothing in build()
   * checks that they were set.
   */
  public var uuid: String by __fields

  public var id: String by __fields

  public var payTracker: EmployeePayTrackerMap? by __fields

  public var recommendations: EmployeeRecommendationConnectionMap? by __fields

  public var retirementInfo: EmployeeRetirementInfoMap? by __fields

  public var taxOptimization: EmployeeTaxOptimizationMap? by __fields

  public var projectTrackingEmployee: ProjectTrackingEmployeeMap? by __fields

  public var tracker: TrackerMap? by __fields

  public var allDatedHomeAddresses: List<DatedAddressMap> by __fields

  public var benefitsNavEnabled: Boolean by __fields

  /**
   * A BuilderProperty runs the value through the adapter that customScalarAdapters registers for
   * the Date scalar, and nullable() lets null pass through unchanged.
   */
  public var birthday: String? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable())

  public var canEmployeeUpdateBirthday: Boolean? by __fields

  public var canPromoteW2Filing: Boolean? by __fields

  public var currentCompensationDetails: CompensationDetailsMap? by __fields

  public var currentDirectDepositForm: FormMap? by __fields

  public var currentEmployment: EmploymentMap? by __fields

  public var currentManager: ManagerMap? by __fields

  public var currentTitle: String? by __fields

  public var dashboard: EmployeeDashboardMap by __fields

  public var emergencyContact: EmergencyContactMap? by __fields

  public var employeeJobs: List<EmployeeJobMap> by __fields

  public var exposeBirthday: Boolean by __fields

  public var exposePhoneNumber: Boolean by __fields

  public var featureFlags: EmployeeFeatureFlagsMap by __fields

  public var hasExpenseAppAccessCapability: Boolean by __fields

  public var hasInternalBenefits: Boolean by __fields

  public var hasMobileTimeOff: Boolean by __fields

  public var hasPayTab: Boolean? by __fields

  public var hasWalletTab: Boolean? by __fields

  public var hiddenSsn: String? by __fields

  public var holidayPayPolicy: HolidayPayPolicyMap? by __fields

  public var isEligibleForAprilFiling: Boolean? by __fields

  public var isEligibleForTurboTax: Boolean? by __fields

  public var isMobileTimeTracker: Boolean by __fields

  public var isPaidByCheck: Boolean by __fields

  public var isVerified: Boolean by __fields

  public var lastName: String by __fields

  public var legalFirstName: String by __fields

  public var legalFullName: String by __fields

  /**
   * The enum goes through the generated EmployeeLegalSex response adapter rather than being stored
   * directly, and nullable() keeps null allowed.
   */
  public var legalSex: EmployeeLegalSex? by
      BuilderProperty(EmployeeLegalSex_ResponseAdapter.nullable())

  public var middleInitial: String? by __fields

  /**
   * Read and written as a Double, converted with whatever adapter customScalarAdapters holds for
   * USDollars.
   */
  public var monthToDateEarnedPay: Double? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var mostRecentPayItemDetail: EmployeePayItemDetailMap? by __fields

  public var mostRecentPaycheck: EmployeePaycheckMap? by __fields

  /**
   * Uses the same nullable Date adapter as birthday.
   */
  public var nextPayDay: String? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable())

  public var nextPayDayDetailText: String? by __fields

  public var nux: EmployeeNewUserExperienceMap? by __fields

  public var otherLastNames: String? by __fields

  public var payChart: EmployeePayChartMap? by __fields

  public var payItemDetail: EmployeePayItemDetailMap? by __fields

  public var payItemDetails: EmployeePayItemDetailConnectionMap by __fields

  public var paySchedule: PayScheduleMap? by __fields

  public var paycheckFilters: EmployeePaycheckFilterConnectionMap by __fields

  public var paymentMethods: List<PaymentMethodMap> by __fields

  public var preferredFirstName: String by __fields

  public var preferredFullName: String by __fields

  public var profilePicture: ProfilePictureMap by __fields

  public var pronouns: String? by __fields

  public var selfWorkAddress: AddressMap? by __fields

  public var setInitialHomeAddressAsWorkAddress: Boolean by __fields

  public var taxFilingDates: TaxFilingDatesMap? by __fields

  public var taxFormDocuments: List<TaxFormDocumentMap> by __fields

  /**
   * Unlike taxFormDocuments above, this list may itself be null, matching the optional field in
   * the response.
   */
  public var timeOffEnrolledPolicies: List<TimeOffEnrolledPolicyMap>? by __fields

  public var timeOffRequests: List<TimeOffRequestMap>? by __fields

  public var turboTaxImport: EmployeeTurboTaxImportMap? by __fields

  public var userRole: UserRoleMap? by __fields

  public var userRoleOnboarder: UserRoleOnboarderMap? by __fields

  public var wasTerminated: Boolean by __fields

  public var workAddress: AddressMap? by __fields

  public var workAddresses: List<AddressMap>? by __fields

  public var workEmail: WorkEmailMap? by __fields

  public var yearToDatePaySummary: EmployeeYearToDatePaySummaryMap? by __fields

  /**
   * __typename is set when the builder is created, so every EmployeeMap from this builder carries
   * "Employee" even if callers never set it.
   */
  init {
    __typename = "Employee"
  }

  /**
   * The map is passed to EmployeeMap as is, so values written to this builder afterwards may also
   * show up in the built result.
   */
  override fun build(): EmployeeMap = EmployeeMap(__fields)
}
