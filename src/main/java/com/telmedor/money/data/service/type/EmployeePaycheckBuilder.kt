package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePaycheckBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePaycheckMap>(customScalarAdapters) {
  /**
   * Each map-backed property is stored in __fields under its own property name, here "faqs".
   * Reading one that was never set throws NoSuchElementException, even if its type is nullable.
   */
  private val faqsDelegate: MutableMap<String, Any?> = __fields

  /**
   * List of FAQs about the paycheck
   */
  public var faqs: FaqsMap by faqsDelegate

  /**
   * This value goes through the USDollars adapter, wrapped as nullable, so null is accepted.
   */
  private val grossPayDelegate = BuilderProperty<Double?>(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  /**
   * The gross pay for the paycheck.
   */
  public var grossPay: Double? by grossPayDelegate

  private val hoursDistributionDelegate: MutableMap<String, Any?> = __fields

  /**
   * Breakdown of hours worked
   */
  public var hoursDistribution: List<EmployeeHoursItemMap>? by hoursDistributionDelegate

  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String by idDelegate

  private val isTerminationPayrollDelegate: MutableMap<String, Any?> = __fields

  /**
   * Whether the payroll is a termination payroll.
   */
  public var isTerminationPayroll: Boolean? by isTerminationPayrollDelegate

  private val netPayDelegate = BuilderProperty<Double?>(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  /**
   * The net pay for the paycheck.
   */
  public var netPay: Double? by netPayDelegate

  /**
   * This uses the ISO8601Date adapter without a nullable wrapper, because payDate is non-null.
   */
  private val payDateDelegate = BuilderProperty<String>(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  /**
   * The pay date for the paycheck.
   */
  public var payDate: String by payDateDelegate

  private val payDistributionDelegate: MutableMap<String, Any?> = __fields

  /**
   * List of line items in the paycheck
   */
  public var payDistribution: List<PayLineItemMap> by payDistributionDelegate

  private val payPeriodDelegate: MutableMap<String, Any?> = __fields

  /**
   * The pay period for the paycheck.
   */
  public var payPeriod: PayPeriodMap? by payPeriodDelegate

  private val paycheckDocumentDownloadUrlDelegate: MutableMap<String, Any?> = __fields

  /**
   * The download url for the paycheck document.
   */
  public var paycheckDocumentDownloadUrl: String by paycheckDocumentDownloadUrlDelegate

  private val paycheckSplitDistributionDelegate: MutableMap<String, Any?> = __fields

  /**
   * Split distribution of the paycheck
   */
  public var paycheckSplitDistribution: EmployeePaycheckSplitDistributionMap? by paycheckSplitDistributionDelegate

  private val recipientAccountsDelegate: MutableMap<String, Any?> = __fields

  public var recipientAccounts: List<EmployeePaycheckRecipientAccountMap> by recipientAccountsDelegate

  private val timeOffDelegate: MutableMap<String, Any?> = __fields

  /**
   * Employee time off line items in the paycheck
   */
  public var timeOff: List<TimeOffHoursMap> by timeOffDelegate

  /**
   * This records the GraphQL type name in __fields alongside the set fields.
   */
  init {
    __typename = "EmployeePaycheck"
  }

  /**
   * The map carries only the fields that were assigned before this call.
   */
  public override fun build(): EmployeePaycheckMap =
      EmployeePaycheckMap(__fields = __fields)
}
