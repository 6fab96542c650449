/*
 * Describes the selection set of a company query that covers payroll cash flow, a business
 * financing record, line-of-credit application details, and two non-null status enums for a
 * payroll bridge landing page and summary card. Data flows from company to cashflow to the next
 * draft payroll, with its pay period and funding confidence. It also flows from company to a
 * business record with its active line of credit and repayment amounts. Lists reference only lists
 * declared above them, because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyCashflow
import com.telmedor.money.data.service.type.CompanyParafinLineOfCreditApplicationStatus
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.DraftPayroll
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ParafinBusiness
import com.telmedor.money.data.service.type.ParafinLineOfCredit
import com.telmedor.money.data.service.type.ParafinLineOfCreditApplicationDetails
import com.telmedor.money.data.service.type.ParafinRepaymentDetails
import com.telmedor.money.data.service.type.PayPeriod
import com.telmedor.money.data.service.type.PayrollBridgeLandingPageStatus
import com.telmedor.money.data.service.type.PayrollBridgeSummaryCardStatus
import com.telmedor.money.data.service.type.PayrollFundingConfidence
import com.telmedor.money.data.service.type.PayrollFundingConfidenceLevel
import com.telmedor.money.data.service.type.PayrollFundingConfidenceReason

public object ParafinDataQuerySelections {
  /**
   * checkDate is required but runPayrollBy may be null, so readers must handle a pay period with
   * no run-by date.
   */
  private val __payPeriod: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id",
      type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "checkDate", type =
      ISO8601Date.type.notNull()).build(),
      CompiledField.Builder(name = "runPayrollBy", type = ISO8601Date.type).build())

  /**
   * Both level and reason are non-null, so a present funding confidence always has the pair.
   */
  private val __payrollFundingConfidence: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "level", type =
      PayrollFundingConfidenceLevel.type.notNull()).build(),
      CompiledField.Builder(name = "reason", type =
      PayrollFundingConfidenceReason.type.notNull()).build())

  /**
   * Only payrollEstimate is nullable here. payPeriod and payrollFundingConfidence are non-null, so
   * a null inside either propagates up and makes nextPayrollV2 null, which is allowed because
   * DraftPayroll is nullable under cashflow.
   */
  private val __nextPayrollV2: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id",
      type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "payPeriod", type =
      PayPeriod.type.notNull()).selections(__payPeriod)
      .build(), CompiledField.Builder(name = "payrollEstimate", type = Decimal.type).build(),
      CompiledField.Builder(name = "payrollFundingConfidence", type =
      PayrollFundingConfidence.type.notNull()).selections(__payrollFundingConfidence).build())

  private val __cashflow: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "nextPayrollV2", type = DraftPayroll.type).selections(__nextPayrollV2).build())

  private val __activeLineOfCredit: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "spendingPower", type =
      Decimal.type.notNull()).build())

  private val __payrollBridgeRepaymentDetails: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "outstandingAmount", type =
      Decimal.type.notNull()).build(),
      CompiledField.Builder(name = "paidAmount", type =
      Decimal.type.notNull()).build())

  /**
   * The business record, its active line of credit and its repayment details are each nullable. A
   * business with no active line therefore still returns its id and repayment amounts, and when a
   * line is present its spendingPower is required.
   */
  private val __parafinBusiness: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id",
      type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "activeLineOfCredit", type =
      ParafinLineOfCredit.type).selections(__activeLineOfCredit).build(),
      CompiledField.Builder(name = "payrollBridgeRepaymentDetails", type =
      ParafinRepaymentDetails.type).selections(__payrollBridgeRepaymentDetails)
      .build())

  /**
   * The id here is typed GraphQLString rather than GraphQLID, and both the id and the status are
   * non-null.
   */
  private val __parafinLineOfCreditApplicationDetails: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "status", type =
      CompanyParafinLineOfCreditApplicationStatus.type.notNull()).build())

  /**
   * cashflow is non-null while its nextPayrollV2 is nullable, so the cash flow object is present
   * whenever the company is, even if no draft payroll comes back. The two status enums are leaves
   * with no sub-selection.
   */
  private val __company: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "cashflow", type =
      CompanyCashflow.type.notNull())
      .selections(__cashflow).build(), CompiledField.Builder(name = "parafinBusiness", type =
      ParafinBusiness.type).selections(__parafinBusiness).build(),
      CompiledField.Builder(name = "parafinLineOfCreditApplicationDetails", type =
      ParafinLineOfCreditApplicationDetails.type)
      .selections(__parafinLineOfCreditApplicationDetails).build(),
      CompiledField.Builder(name = "payrollBridgeLandingPageStatus", type =
      PayrollBridgeLandingPageStatus.type.notNull()).build(), CompiledField.Builder(name =
      "payrollBridgeSummaryCardStatus", type =
      PayrollBridgeSummaryCardStatus.type.notNull()).build())

  /**
   * company is the only root field and it is nullable, so every other value in this query is
   * reached through it.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "company",
      type = Company.type).selections(__company).build())
}
