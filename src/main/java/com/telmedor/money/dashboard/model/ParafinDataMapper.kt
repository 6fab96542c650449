/*
 * Converts a ParafinDataQuery.Company result into the ParafinData domain model. The public Company
 * mapper is the entry point, and each private extension maps one nested type as the call descends
 * the tree. Nullable sub-objects are mapped with safe calls, so missing ones become null, while
 * cashflow, payPeriod and payrollFundingConfidence are read directly. Most enum-like fields are
 * flattened to their rawValue strings, except the confidence level, which goes through
 * ParafinFundingConfidence.from.
 */
package com.telmedor.money.dashboard.model

import com.telmedor.money.dashboard.domain.ParafinBusiness
import com.telmedor.money.dashboard.domain.ParafinCashflow
import com.telmedor.money.dashboard.domain.ParafinData
import com.telmedor.money.dashboard.domain.ParafinFundingConfidence
import com.telmedor.money.dashboard.domain.ParafinLineOfCredit
import com.telmedor.money.dashboard.domain.ParafinLoanApplication
import com.telmedor.money.dashboard.domain.ParafinNextPayroll
import com.telmedor.money.dashboard.domain.ParafinPayPeriod
import com.telmedor.money.dashboard.domain.ParafinRepaymentDetails
import com.telmedor.money.data.service.ParafinDataQuery

/**
 * Both payroll bridge statuses are passed on as raw strings, so the domain model does not limit
 * them to a fixed set of values.
 */
fun ParafinDataQuery.Company.toDomain(): ParafinData = ParafinData(
    id = id,
    cashflow = cashflow.toDomain(),
    business = parafinBusiness?.toDomain(),
    lineOfCreditApplication = parafinLineOfCreditApplicationDetails?.toDomain(),
    payrollBridgeLandingPageStatus = payrollBridgeLandingPageStatus.rawValue,
    payrollBridgeSummaryCardStatus = payrollBridgeSummaryCardStatus.rawValue,
)

/**
 * A null nextPayrollV2 gives a cashflow whose nextPayroll is null rather than dropping the
 * cashflow.
 */
private fun ParafinDataQuery.Cashflow.toDomain() = ParafinCashflow(
    nextPayroll = nextPayrollV2?.toDomain(),
)

/**
 * Only the confidence level is converted to a domain type, while its reason stays a raw string.
 */
private fun ParafinDataQuery.NextPayrollV2.toDomain() = ParafinNextPayroll(
    id = id,
    payPeriod = payPeriod.toDomain(),
    payrollEstimate = payrollEstimate,
    fundingConfidence = ParafinFundingConfidence.from(payrollFundingConfidence.level.rawValue),
    fundingConfidenceReason = payrollFundingConfidence.reason.rawValue,
)

private fun ParafinDataQuery.PayPeriod.toDomain() = ParafinPayPeriod(
    id = id,
    checkDate = checkDate,
    runPayrollBy = runPayrollBy,
)

/**
 * The line of credit and the repayment details are each optional on their own, so a business can
 * carry either one, both or neither.
 */
private fun ParafinDataQuery.ParafinBusiness.toDomain() = ParafinBusiness(
    id = id,
    activeLineOfCredit = activeLineOfCredit?.toDomain(),
    repaymentDetails = payrollBridgeRepaymentDetails?.toDomain(),
)

private fun ParafinDataQuery.ActiveLineOfCredit.toDomain() = ParafinLineOfCredit(
    spendingPower = spendingPower,
)

private fun ParafinDataQuery.PayrollBridgeRepaymentDetails.toDomain() = ParafinRepaymentDetails(
    outstandingAmount = outstandingAmount,
    paidAmount = paidAmount,
)

/**
 * The application status is kept as its raw string rather than being mapped to a domain enum.
 */
private fun ParafinDataQuery.ParafinLineOfCreditApplicationDetails.toDomain() = ParafinLoanApplication(
    id = id,
    status = status.rawValue,
)
