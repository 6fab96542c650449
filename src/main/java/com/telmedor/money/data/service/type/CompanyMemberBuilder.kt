package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.telmedor.money.data.service.type.adapter.CompanyMemberCapability_ResponseAdapter
import java.io.IOException

/**
 * Builds a CompanyMemberMap for a "CompanyMember" object; each property assigned here becomes one
 * field of the built map.
 */
@DataBuilderDsl
class CompanyMemberBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CompanyMemberMap>(customScalarAdapters) {
    /**
     * This delegate and every one below except capabilitiesDelegate is the same store from
     * __fields, so each property is saved under its own Kotlin name. Renaming a property
     * changes the field it writes.
     */
    private val idDelegate = __fields

    private val todosByTagDelegate = __fields

    private val isEligibleForErBetaDelegate = __fields

    private val requiresOnboardingReviewDelegate = __fields

    private val trackerDelegate = __fields

    private val automatedPayrollPrepDelegate = __fields

    /**
     * The only property routed through an adapter: values are converted as a list of
     * CompanyMemberCapability, which is why its getter and setter declare IOException.
     */
    private val capabilitiesDelegate =
        BuilderProperty<List<CompanyMemberCapability>>(CompanyMemberCapability_ResponseAdapter.list())

    private val companyDelegate = __fields

    private val contractorPaymentsDelegate = __fields

    private val employmentsDelegate = __fields

    private val eventCalendarDelegate = __fields

    private val expensesDelegate = __fields

    private val hasCurrentWorkerTypeBeenPaidDelegate = __fields

    private val latestEmploymentDelegate = __fields

    private val lockedUnpaidPaychecksDelegate = __fields

    private val paycheckDistributionConfigDelegate = __fields

    private val paymentMethodsDelegate = __fields

    private val plaidLinkTokenDelegate = __fields

    private val plaidPaymentMethodEligibleDelegate = __fields

    private val preferredFirstNameDelegate = __fields

    private val preferredFullNameDelegate = __fields

    init {
        // Set at construction so the type name is in the store even if no other field is assigned;
        // it must match the schema type name "CompanyMember".
        __typename = "CompanyMember"
    }

    var id: String by idDelegate

    var todosByTag: CompanyMemberCompanyMemberTodosConnectionMap by todosByTagDelegate

    /**
     * Whether the company is eligible for ER experience
     */
    var isEligibleForErBeta: Boolean by isEligibleForErBetaDelegate

    var requiresOnboardingReview: Boolean by requiresOnboardingReviewDelegate

    /**
     * Unpaid time off trackers for this worker
     */
    var tracker: TrackerMap? by trackerDelegate

    /**
     * Automated payroll effective date and cadence information
     */
    var automatedPayrollPrep: MemberAutomatedPayrollPrepMap? by automatedPayrollPrepDelegate

    /**
     * A curated list of Capabilities the worker has earned within their Gusto experience
     */
    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    var capabilities: List<CompanyMemberCapability> by capabilitiesDelegate

    var company: CompanyMap by companyDelegate

    /**
     * View contractor payment configuration
     */
    var contractorPayments: CompanyMemberCompanyMemberContractorPaymentConnectionMap by contractorPaymentsDelegate

    var employments: List<CompanyMemberEmploymentMap> by employmentsDelegate

    var eventCalendar: CalendarMap by eventCalendarDelegate

    /**
     * List company member's expenses.
     */
    var expenses: CompanyMemberExpensesMap by expensesDelegate

    /**
     * Whether the worker's current worker type has been paid.
     */
    var hasCurrentWorkerTypeBeenPaid: Boolean by hasCurrentWorkerTypeBeenPaidDelegate

    var latestEmployment: CompanyMemberEmploymentMap? by latestEmploymentDelegate

    /**
     * List of paychecks that have been processed but not yet paid
     */
    var lockedUnpaidPaychecks: List<LockedUnpaidPaycheckMap> by lockedUnpaidPaychecksDelegate

    var paycheckDistributionConfig: PaycheckDistributionConfigMap by paycheckDistributionConfigDelegate

    /**
     * Payment methods for the company member
     */
    var paymentMethods: List<PaymentMethodMap> by paymentMethodsDelegate

    var plaidLinkToken: PlaidLinkTokenMap? by plaidLinkTokenDelegate

    /**
     * Whether the company member is eligible for plaid payment method
     */
    var plaidPaymentMethodEligible: Boolean by plaidPaymentMethodEligibleDelegate

    /**
     * If the worker has onboarded, preferred name if present, otherwise legal name.
     */
    var preferredFirstName: String by preferredFirstNameDelegate

    /**
     * If the worker has onboarded, preferred name if present (and preferred last name
     * if present), otherwise legal name.
     */
    var preferredFullName: String by preferredFullNameDelegate

    /**
     * Wraps the shared field store, so the map holds only the fields assigned before this call
     * plus the type name.
     */
    override fun build(): CompanyMemberMap = CompanyMemberMap(__fields)
}
