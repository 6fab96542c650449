/*
 * Declares the response shape of a GraphQL money-dashboard query as a tree of Apollo compiled
 * selections: one company, its next draft payroll with funding, account and bill summaries, its
 * eligibility flags and any suspension. Each private list describes the fields of one object type,
 * and a parent field points to its child list through selections(). Types built with notNull()
 * mark fields the response must carry, and the rest may come back null. Because the properties of
 * a Kotlin object are initialised top to bottom, every child list sits above the parent that uses
 * it, ending with the public root.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AccountsSummary
import com.telmedor.money.data.service.type.Bill
import com.telmedor.money.data.service.type.BillsSummary
import com.telmedor.money.data.service.type.CashflowAccount
import com.telmedor.money.data.service.type.CashflowAccountBalanceBlocker
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyCashflow
import com.telmedor.money.data.service.type.CompanyGustoMoneyBillPayEligibilityStatus
import com.telmedor.money.data.service.type.CompanyGustoMoneyInvoicingEligibilityStatus
import com.telmedor.money.data.service.type.CompanySuspension
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.DraftPayroll
import com.telmedor.money.data.service.type.FundingMethodV2
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PayPeriod
import com.telmedor.money.data.service.type.PaySchedule
import com.telmedor.money.data.service.type.PayrollBlocker
import com.telmedor.money.data.service.type.PayrollStatus
import com.telmedor.money.data.service.type.PayrollStatusPayrollBlocker

/**
 * Only __root is public; every other list here is reachable only by walking down from it, and all
 * of them are immutable lists built once when the object is first touched.
 */
public object MoneyDashboardQuerySelections {
  /**
   * Funding source of the next payroll: id and accountType must be present, while bankName and
   * hiddenAccountNumber may be null, so display code needs a fallback for them.
   */
  private val fundingMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hiddenAccountNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Per-account preview row: id and accountType are required, while the balance, its blocker and
   * the last-check timestamp are all nullable, so a row can carry only id and type.
   */
  private val accountPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "balanceBlocker",
      type = CashflowAccountBalanceBlocker.type
    ).build(),
    CompiledField.Builder(
      name = "balanceLastCheckedAt",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hiddenAccountNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aggregate over cash-flow accounts; the nested preview is a non-null list of non-null
   * CashflowAccount items, so it can be empty but never holds null entries, and it must come after
   * accountPreview, which it embeds.
   */
  private val accountsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "plaidTotalAvailableBalance",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalDisconnectedCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preview",
      type =
          CashflowAccount.type.notNull().list().notNull()
    ).selections(accountPreview).build()
  )

  /**
   * Period the payroll covers; startDate and endDate are required dates without time, while
   * runPayrollBy may be null.
   */
  private val payPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "runPayrollBy",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * Schedule attached to the payroll; nextAutoPilotDate is typed as a required date-time, whatever
   * autoPilot holds, so parsing fails if the server omits it.
   */
  private val paySchedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoPilot",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextAutoPilotDate",
      type =
          ISO8601DateTime.type.notNull()
    ).build()
  )

  /**
   * One bill in the preview list; amountCents is an integer count of cents (12345 means 123.45),
   * and only dueDate may be null.
   */
  private val billPreview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dueDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vendorName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Totals for unpaid bills plus a preview list; totalAmountCents uses the same integer-cents unit
   * as each bill's amountCents.
   */
  private val outstandingBillsSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmountCents",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preview",
      type =
          Bill.type.notNull().list().notNull()
    ).selections(billPreview).build()
  )

  /**
   * Each blocker is reduced to its enum type alone, with no further detail selected.
   */
  private val blockers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PayrollBlocker.type.notNull()
    ).build()
  )

  /**
   * Wraps the blockers list; the list is non-null but may be empty, and it reuses the blockers
   * selection declared just above.
   */
  private val payrollStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockers",
      type =
          PayrollStatusPayrollBlocker.type.notNull().list().notNull()
    ).selections(blockers).build()
  )

  /**
   * Core of the dashboard: combines funding, accounts, pay period, schedule, bills and status, so
   * it has to be declared after every list it refers to; fundingMethod, payrollEstimate and
   * paySchedule are the nullable members here.
   */
  private val nextPayrollV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fundingMethod",
      type = FundingMethodV2.type
    ).selections(fundingMethod).build(),
    CompiledField.Builder(
      name = "accountsSummary",
      type =
          AccountsSummary.type.notNull()
    ).selections(accountsSummary).build(),
    CompiledField.Builder(
      name = "draftEmployeePayrollsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "humanReadablePayrollLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isAutoPilotEligible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payPeriod",
      type = PayPeriod.type.notNull()
    ).selections(payPeriod).build(),
    CompiledField.Builder(
      name = "payrollEstimate",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "paySchedule",
      type =
          PaySchedule.type
    ).selections(paySchedule).build(),
    CompiledField.Builder(
      name = "outstandingBillsSummary",
      type =
          BillsSummary.type.notNull()
    ).selections(outstandingBillsSummary).build(),
    CompiledField.Builder(
      name = "payrollStatus",
      type =
          PayrollStatus.type.notNull()
    ).selections(payrollStatus).build()
  )

  /**
   * nextPayrollV2 is nullable, so the whole payroll subtree above can be absent even though
   * cashflow itself is required on company.
   */
  private val cashflow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextPayrollV2",
      type = DraftPayroll.type
    ).selections(nextPayrollV2).build()
  )

  /**
   * The suspension's id is nullable while allowUnsuspension is required whenever a suspension
   * object is returned.
   */
  private val activeOrUpcomingSuspension: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "allowUnsuspension",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Company-level fields: cashflow and both eligibility statuses are required enums or objects,
   * nextPayrollDate and activeOrUpcomingSuspension may be null.
   */
  private val company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cashflow",
      type =
          CompanyCashflow.type.notNull()
    ).selections(cashflow).build(),
    CompiledField.Builder(
      name = "gustoMoneyBillPayEligibilityStatus",
      type =
          CompanyGustoMoneyBillPayEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gustoMoneyInvoicingEligibilityStatus",
      type =
          CompanyGustoMoneyInvoicingEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasConsentToUseMelioForBillPay",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextPayrollDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "activeOrUpcomingSuspension",
      type =
          CompanySuspension.type
    ).selections(activeOrUpcomingSuspension).build()
  )

  /**
   * Entry point of the tree, holding the single top-level company field; since company is
   * nullable, a response without it is valid and leaves every nested list unused.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(company).build()
  )
}
