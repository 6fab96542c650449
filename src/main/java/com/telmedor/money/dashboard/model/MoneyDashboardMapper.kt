package com.telmedor.money.dashboard.model

import com.telmedor.money.dashboard.domain.MoneyAccountsSummary
import com.telmedor.money.dashboard.domain.MoneyBill
import com.telmedor.money.dashboard.domain.MoneyCashflow
import com.telmedor.money.dashboard.domain.MoneyConnectedAccount
import com.telmedor.money.dashboard.domain.MoneyDashboard
import com.telmedor.money.dashboard.domain.MoneyFundingMethod
import com.telmedor.money.dashboard.domain.MoneyNextPayroll
import com.telmedor.money.dashboard.domain.MoneyOutstandingBillsSummary
import com.telmedor.money.dashboard.domain.MoneyPayPeriod
import com.telmedor.money.dashboard.domain.MoneyPaySchedule
import com.telmedor.money.dashboard.domain.MoneyPayrollStatus
import com.telmedor.money.dashboard.domain.MoneySuspension
import com.telmedor.money.data.service.MoneyDashboardQuery

/**
 * Both eligibility statuses become raw strings, and a missing suspension maps to null, while the
 * cashflow is always converted.
 */
fun MoneyDashboardQuery.Company.toDomain(): MoneyDashboard =
  MoneyDashboard(
    id = id,
    cashflow = cashflow.toDomain(),
    billPayEligibilityStatus = gustoMoneyBillPayEligibilityStatus.rawValue,
    invoicingEligibilityStatus = gustoMoneyInvoicingEligibilityStatus.rawValue,
    hasConsentToUseMelioForBillPay = hasConsentToUseMelioForBillPay,
    nextPayrollDate = nextPayrollDate,
    activeOrUpcomingSuspension = activeOrUpcomingSuspension?.toDomain(),
  )

/**
 * A null nextPayrollV2 gives a cashflow with no next payroll.
 */
private fun MoneyDashboardQuery.Cashflow.toDomain(): MoneyCashflow =
  MoneyCashflow(nextPayroll = nextPayrollV2?.toDomain())

/**
 * Funding method and pay schedule may be null and stay null. Accounts summary, pay period,
 * outstanding bills and payroll status are always converted, and the remaining scalars are copied
 * unchanged.
 */
private fun MoneyDashboardQuery.NextPayrollV2.toDomain(): MoneyNextPayroll =
  MoneyNextPayroll(
    id = id,
    fundingMethod = fundingMethod?.toDomain(),
    accountsSummary = accountsSummary.toDomain(),
    draftEmployeePayrollsCount = draftEmployeePayrollsCount,
    humanReadablePayrollLabel = humanReadablePayrollLabel,
    isAutoPilotEligible = isAutoPilotEligible,
    payPeriod = payPeriod.toDomain(),
    payrollEstimate = payrollEstimate,
    paySchedule = paySchedule?.toDomain(),
    outstandingBillsSummary = outstandingBillsSummary.toDomain(),
    payrollStatus = payrollStatus.toDomain(),
  )

private fun MoneyDashboardQuery.FundingMethod.toDomain(): MoneyFundingMethod =
  MoneyFundingMethod(
    id = id,
    accountType = accountType,
    bankName = bankName,
    hiddenAccountNumber = hiddenAccountNumber,
  )

/**
 * Preview accounts keep their order, and an empty preview yields an empty list.
 */
private fun MoneyDashboardQuery.AccountsSummary.toDomain(): MoneyAccountsSummary =
  MoneyAccountsSummary(
    plaidTotalAvailableBalance = plaidTotalAvailableBalance,
    totalCount = totalCount,
    totalDisconnectedCount = totalDisconnectedCount,
    preview = preview.map { it.toDomain() },
  )

/**
 * A missing balance blocker stays null; otherwise its raw string is kept.
 */
private fun MoneyDashboardQuery.Preview.toDomain(): MoneyConnectedAccount =
  MoneyConnectedAccount(
    id = id,
    accountType = accountType,
    availableBalance = availableBalance,
    balanceBlocker = balanceBlocker?.rawValue,
    balanceLastCheckedAt = balanceLastCheckedAt,
    bankName = bankName,
    hiddenAccountNumber = hiddenAccountNumber,
  )

private fun MoneyDashboardQuery.PayPeriod.toDomain(): MoneyPayPeriod =
  MoneyPayPeriod(
    id = id,
    startDate = startDate,
    endDate = endDate,
    runPayrollBy = runPayrollBy,
  )

private fun MoneyDashboardQuery.PaySchedule.toDomain(): MoneyPaySchedule =
  MoneyPaySchedule(
    id = id,
    autoPilot = autoPilot,
    nextAutoPilotDate = nextAutoPilotDate,
  )

private fun MoneyDashboardQuery.OutstandingBillsSummary.toDomain(): MoneyOutstandingBillsSummary =
  MoneyOutstandingBillsSummary(
    totalAmountCents = totalAmountCents,
    totalCount = totalCount,
    preview = preview.map { it.toDomain() },
  )

/**
 * Preview1 is the entry type of the outstanding-bills preview, separate from the account Preview
 * above.
 */
private fun MoneyDashboardQuery.Preview1.toDomain(): MoneyBill =
  MoneyBill(
    id = id,
    amountCents = amountCents,
    dueDate = dueDate,
    status = status,
    vendorName = vendorName,
  )

/**
 * Each blocker is reduced to the raw string of its type, in list order, and the blocker's other
 * fields are dropped.
 */
private fun MoneyDashboardQuery.PayrollStatus.toDomain(): MoneyPayrollStatus =
  MoneyPayrollStatus(blockers = blockers.map { it.type.rawValue })

private fun MoneyDashboardQuery.ActiveOrUpcomingSuspension.toDomain(): MoneySuspension =
  MoneySuspension(
    id = id,
    allowUnsuspension = allowUnsuspension,
  )
