/*
 * Holds the parsed data of a GraphQL fragment that describes one contractor payment, as immutable
 * nested data classes under Apollo's Fragment.Data. Each money value pairs a Double amount with a
 * CurrencyCode. Total, wage and earning are non-null, while bonus, reimbursement and both tips
 * amounts may be null. Dates stay as plain strings.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentStatus
import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType
import com.telmedor.money.data.service.type.CurrencyCode

/**
 * No date parsing or formatting happens here, so checkDate and the range strings reach callers
 * unchanged.
 */
data class ContractorPaymentDetail(
  val id: String,
  val checkDate: String,
  val status: CompanyMemberContractorPaymentStatus,
  val totalAmount: TotalAmount,
  val wageAmount: WageAmount,
  val bonusAmount: BonusAmount?,
  val reimbursementAmount: ReimbursementAmount?,
  val tipsPaymentAmount: TipsPaymentAmount?,
  val tipsCashAmount: TipsCashAmount?,
  val earning: Earning,
  val paymentMethodType: CompanyMemberPaymentMethodType?,
  val maskedAccountNumber: String?,
  val paymentDateRange: PaymentDateRange?,
  val memo: String?,
  val pdfUrl: String?,
  val companyMember: CompanyMember
) : Fragment.Data {
  data class TotalAmount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class WageAmount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class BonusAmount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class ReimbursementAmount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class TipsPaymentAmount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class TipsCashAmount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  /**
   * Both branch fields are nullable, so a reader checks __typename or tests each branch for null
   * to tell a fixed earning from an hourly one.
   */
  data class Earning(
    val __typename: String,
    val onCompanyMemberContractorPaymentEarningFixed: OnCompanyMemberContractorPaymentEarningFixed?,
    val onCompanyMemberContractorPaymentEarningHourly: OnCompanyMemberContractorPaymentEarningHourly?
  )

  data class PaymentDateRange(
    val startDate: String,
    val endDate: String
  )

  data class CompanyMember(
    val id: String,
    val company: Company
  )

  data class OnCompanyMemberContractorPaymentEarningFixed(
    val amount: Amount
  )

  /**
   * No product is stored, so a pay figure must be computed: a rate of 25.0 for 8.0 hours gives
   * 200.0.
   */
  data class OnCompanyMemberContractorPaymentEarningHourly(
    val hourlyRate: HourlyRate,
    val hoursWorked: Double
  )

  data class Amount(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class HourlyRate(
    val amount: Double,
    val currencyCode: CurrencyCode
  )

  data class Company(
    val id: String,
    val tradeOrLegalName: String
  )
}
