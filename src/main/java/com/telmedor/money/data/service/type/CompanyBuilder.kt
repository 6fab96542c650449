package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.CompanyGustoMoneyBillPayEligibilityStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyGustoMoneyInvoicingEligibilityStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollBridgeLandingPageStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollBridgeSummaryCardStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TierName_ResponseAdapter

/**
 * Builds a Company map field by field. Each property declared by __fields is stored in that map
 * under its own name. Reading a property that was never assigned throws instead of returning null,
 * even when its type is nullable.
 */
@DataBuilderDsl
public class CompanyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMap>(customScalarAdapters) {
  init {
    // Set at construction, so every built map carries the Company typename even when no other
    // field is assigned.
    __typename = "Company"
  }

  public var id: String by __fields

  /**
   * Cashflow object related to this company
   */
  public var cashflow: CompanyCashflowMap by __fields

  /**
   * Returns critical details around Company's eligibility status for Gusto Money Bill Pay.
   */
  public var gustoMoneyBillPayEligibilityStatus:
      CompanyGustoMoneyBillPayEligibilityStatus by BuilderProperty(
      CompanyGustoMoneyBillPayEligibilityStatus_ResponseAdapter
          as Adapter<CompanyGustoMoneyBillPayEligibilityStatus>,
  )

  /**
   * Returns critical details around Company's eligibility status for Gusto Money Invoicing.
   */
  public var gustoMoneyInvoicingEligibilityStatus:
      CompanyGustoMoneyInvoicingEligibilityStatus by BuilderProperty(
      CompanyGustoMoneyInvoicingEligibilityStatus_ResponseAdapter
          as Adapter<CompanyGustoMoneyInvoicingEligibilityStatus>,
  )

  /**
   * This is the company-level signal of whether company has opted-in to settle bills via
   * Melio.
   */
  public var hasConsentToUseMelioForBillPay: Boolean by __fields

  /**
   * Returns Parafin business application for Bridge.
   */
  public var parafinBusiness: ParafinBusinessMap? by __fields

  /**
   * Returns Parafin line of credit application details for Bridge.
   */
  public var parafinLineOfCreditApplicationDetails: ParafinLineOfCreditApplicationDetailsMap? by
      __fields

  /**
   * Returns critical details around Company's eligibility status for Gusto Money Payroll
   * Bridge.
   */
  public var payrollBridgeLandingPageStatus: PayrollBridgeLandingPageStatus by BuilderProperty(
      PayrollBridgeLandingPageStatus_ResponseAdapter as Adapter<PayrollBridgeLandingPageStatus>,
  )

  /**
   * Returns critical details around Company's eligibility status for Gusto Money Payroll
   * Bridge.
   */
  public var payrollBridgeSummaryCardStatus: PayrollBridgeSummaryCardStatus by BuilderProperty(
      PayrollBridgeSummaryCardStatus_ResponseAdapter as Adapter<PayrollBridgeSummaryCardStatus>,
  )

  /**
   * Returns a list of all unique company locations with whether or not they are approved for
   * Gusto Time
   * Tracking
   */
  public var approvedWorkLocations: List<ApprovedWorkLocationMap>? by __fields

  /**
   * This is informational; client can use it to decide whether to display
   * something about shift linking.
   */
  public var shiftLinkingAvailableForCompany: Boolean by __fields

  /**
   * Returns company's time tracking settings.
   */
  public var timeTrackingSettings: CompanyTimeTrackingSettingsMap? by __fields

  /**
   * Returns this company's active or upcoming suspension.
   */
  public var activeOrUpcomingSuspension: CompanySuspensionMap? by __fields

  /**
   * Returns whether the company has enabled time off for employee requests.
   */
  public var canEmployeesRequestTimeOff: Boolean? by __fields

  /**
   * Returns whether company can pay contractors
   */
  public var canPayContractors: Boolean by __fields

  /**
   * Returns EIN of a Company.
   */
  public var ein: String? by __fields

  /**
   * Whether the company is onboarding.
   */
  public var isOnboarding: Boolean? by __fields

  /**
   * Returns admins and employees of this Company.
   */
  public var members: CompanyCompanyMemberConnectionMap by __fields

  /**
   * Name of a Company.
   */
  public var name: String by __fields

  /**
   * String representation of next payroll date of a Company.
   */
  public var nextPayrollDate: String? by BuilderProperty(
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable(),
  )

  /**
   * Whether a Company has payroll blockers (under Company Admin control).
   */
  public var payrollBlockersCompanySide: Boolean by __fields

  /**
   * Slug of the GUI for the Company.
   */
  public var slug: String by __fields

  /**
   * Tier name of the company.
   */
  public var tierName: TierName? by BuilderProperty(
      (TierName_ResponseAdapter as
          Adapter<TierName>).nullable(),
  )

  /**
   * Trade name or the legal name of the company.
   */
  public var tradeOrLegalName: String by __fields

  /**
   * Only fields assigned before this call appear in the result. The enum fields and tierName are
   * converted by their response adapters. nextPayrollDate uses the ISO8601Date scalar adapter,
   * which is looked up in customScalarAdapters when the builder is constructed, not when the field
   * is assigned.
   */
  override fun build(): CompanyMap = CompanyMap(__fields)
}
