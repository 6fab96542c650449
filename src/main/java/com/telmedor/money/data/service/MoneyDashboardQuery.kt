/*
 * Describes one fixed GraphQL query with no variables, which reads a company's cashflow, next
 * payroll, linked accounts, outstanding bills, eligibility flags and any suspension, and maps the
 * JSON reply into the nested data classes below. The client sends the text from document(), or the
 * identifier from id(), under the name from name(). It then decodes the reply with adapter().
 * rootField() describes the same selection tree starting from the Query type. The companion also
 * builds fake Data from the schema.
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
import com.telmedor.money.data.service.adapter.MoneyDashboardQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MoneyDashboardQuerySelections
import com.telmedor.money.data.service.type.CashflowAccountBalanceBlocker
import com.telmedor.money.data.service.type.CompanyGustoMoneyBillPayEligibilityStatus
import com.telmedor.money.data.service.type.CompanyGustoMoneyInvoicingEligibilityStatus
import com.telmedor.money.data.service.type.PayrollBlocker
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException
import org.joda.time.DateTime

/**
 * Fetches data needed by the money dashboard.
 */
class MoneyDashboardQuery(
) : Query<MoneyDashboardQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which identifies this operation apart from its text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so this writes nothing, whatever withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * obj() wraps the field-by-field response adapter so that it reads and writes a whole JSON
   * object for Data.
   */
  override fun adapter(): Adapter<Data> = MoneyDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root "data" field, typed as the schema's Query, with the selection tree in
   * MoneyDashboardQuerySelections.__root, so code working from compiled fields sees the same shape
   * that OPERATION_DOCUMENT asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = MoneyDashboardQuerySelections.__root)
  .build()

  /**
   * With no variables, every instance describes the same request, so any two instances of this
   * class are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class == this::class
  }

  /**
   * Hashes on the class alone, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * company is nullable, so a reply with a null company still decodes, and callers must handle
   * that case.
   */
  data class Data(
    val company: Company?,
  ) : Query.Data

  data class Company(
    val id: String,
    val cashflow: Cashflow,
    val gustoMoneyBillPayEligibilityStatus: CompanyGustoMoneyBillPayEligibilityStatus,
    val gustoMoneyInvoicingEligibilityStatus: CompanyGustoMoneyInvoicingEligibilityStatus,
    val hasConsentToUseMelioForBillPay: Boolean,
    val nextPayrollDate: String?,
    val activeOrUpcomingSuspension: ActiveOrUpcomingSuspension?,
  )

  /**
   * nextPayrollV2 may be null, in which case none of the payroll, account or bill data below is
   * present.
   */
  data class Cashflow(
    val nextPayrollV2: NextPayrollV2?,
  )

  /**
   * payrollEstimate, fundingMethod and paySchedule may be null, while the two summaries, payPeriod
   * and payrollStatus are always present whenever nextPayrollV2 is.
   */
  data class NextPayrollV2(
    val id: String,
    val fundingMethod: FundingMethod?,
    val accountsSummary: AccountsSummary,
    val draftEmployeePayrollsCount: Int,
    val humanReadablePayrollLabel: String,
    val isAutoPilotEligible: Boolean,
    val payPeriod: PayPeriod,
    val payrollEstimate: Double?,
    val paySchedule: PaySchedule?,
    val outstandingBillsSummary: OutstandingBillsSummary,
    val payrollStatus: PayrollStatus,
  )

  data class FundingMethod(
    val id: String,
    val accountType: String,
    val bankName: String?,
    val hiddenAccountNumber: String?,
  )

  /**
   * preview holds account entries, while totalCount and totalDisconnectedCount are counts in their
   * own right, so the list may be shorter than totalCount.
   */
  data class AccountsSummary(
    val plaidTotalAvailableBalance: Double?,
    val totalCount: Int,
    val totalDisconnectedCount: Int,
    val preview: List<Preview>,
  )

  /**
   * balanceLastCheckedAt is read as a DateTime through a custom scalar adapter. availableBalance
   * is null where no balance is given, and balanceBlocker may then hold a value.
   */
  data class Preview(
    val id: String,
    val accountType: String,
    val availableBalance: Double?,
    val balanceBlocker: CashflowAccountBalanceBlocker?,
    val balanceLastCheckedAt: DateTime?,
    val bankName: String?,
    val hiddenAccountNumber: String?,
  )

  data class PayPeriod(
    val id: String,
    val startDate: String,
    val endDate: String,
    val runPayrollBy: String?,
  )

  data class PaySchedule(
    val id: String,
    val autoPilot: Boolean,
    val nextAutoPilotDate: DateTime,
  )

  /**
   * Amounts are whole Int values in cents. For example, totalAmountCents of 12345 means 123.45 in
   * the main unit.
   */
  data class OutstandingBillsSummary(
    val totalAmountCents: Int,
    val totalCount: Int,
    val preview: List<Preview1>,
  )

  /**
   * This is a separate type from Preview because bill entries have different fields from account
   * entries.
   */
  data class Preview1(
    val id: String,
    val amountCents: Int,
    val dueDate: String?,
    val status: String,
    val vendorName: String,
  )

  /**
   * An empty blockers list means no blocker types were returned for the payroll.
   */
  data class PayrollStatus(
    val blockers: List<Blocker>,
  )

  data class Blocker(
    val type: PayrollBlocker,
  )

  data class ActiveOrUpcomingSuspension(
    val id: String?,
    val allowUnsuspension: Boolean,
  )

  companion object {
    // id() returns this identifier, and it must not be edited apart from the document it stands
    // for.
    const val OPERATION_ID: String =
        "1e1ff39d692bbe346c97cbb27d0295d31976bb876da08727b56914bd0ed3681e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query MoneyDashboard {
     *   company {
     *     id
     *     cashflow {
     *       nextPayrollV2 {
     *         id
     *         fundingMethod {
     *           id
     *           accountType
     *           bankName
     *           hiddenAccountNumber
     *         }
     *         accountsSummary {
     *           plaidTotalAvailableBalance
     *           totalCount
     *           totalDisconnectedCount
     *           preview {
     *             id
     *             accountType
     *             availableBalance
     *             balanceBlocker
     *             balanceLastCheckedAt
     *             bankName
     *             hiddenAccountNumber
     *           }
     *         }
     *         draftEmployeePayrollsCount
     *         humanReadablePayrollLabel
     *         isAutoPilotEligible
     *         payPeriod {
     *           id
     *           startDate
     *           endDate
     *           runPayrollBy
     *         }
     *         payrollEstimate
     *         paySchedule {
     *           id
     *           autoPilot
     *           nextAutoPilotDate
     *         }
     *         outstandingBillsSummary {
     *           totalAmountCents
     *           totalCount
     *           preview {
     *             id
     *             amountCents
     *             dueDate
     *             status
     *             vendorName
     *           }
     *         }
     *         payrollStatus {
     *           blockers {
     *             type
     *           }
     *         }
     *       }
     *     }
     *     gustoMoneyBillPayEligibilityStatus
     *     gustoMoneyInvoicingEligibilityStatus
     *     hasConsentToUseMelioForBillPay
     *     nextPayrollDate
     *     activeOrUpcomingSuspension {
     *       id
     *       allowUnsuspension
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = buildString {
      // The two appends join into one line of text. The trailing space keeps the operation name
      // apart from the opening brace, and the field list must match the data classes and the
      // response adapter.
      append("query MoneyDashboard ")
      append("{ company { id cashflow { nextPayrollV2 { id fundingMethod { id accountType bankName hiddenAccountNumber } accountsSummary { plaidTotalAvailableBalance totalCount totalDisconnectedCount preview { id accountType availableBalance balanceBlocker balanceLastCheckedAt bankName hiddenAccountNumber } } draftEmployeePayrollsCount humanReadablePayrollLabel isAutoPilotEligible payPeriod { id startDate endDate runPayrollBy } payrollEstimate paySchedule { id autoPilot nextAutoPilotDate } outstandingBillsSummary { totalAmountCents totalCount preview { id amountCents dueDate status vendorName } } payrollStatus { blockers { type } } } } gustoMoneyBillPayEligibilityStatus gustoMoneyInvoicingEligibilityStatus hasConsentToUseMelioForBillPay nextPayrollDate activeOrUpcomingSuspension { id allowUnsuspension } } }",
      )
    }

    // name() returns this, and it matches the name given after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "MoneyDashboard"

    // Builds a fake Data for tests. The resolver fills in each field not set in block from the
    // schema's types, and __CustomScalarAdapters handles the DateTime fields. Because the result
    // passes through the response adapter, this is marked as able to throw IOException.
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      MoneyDashboardQuery_ResponseAdapter.Data,
      MoneyDashboardQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
