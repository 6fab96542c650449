package com.telmedor.money.pay.memberized.domain.model

import java.io.Serializable

/**
 * Domain entity representing a member's pay payment from a paycheck.
 *
 * @property id The payment identifier
 * @property checkDate The date the payment was issued
 * @property status The payment status
 * @property totalAmount Payment total
 * @property wageAmount Wage/salary payment amount
 * @property bonusAmount Bonus payment amount, if any
 * @property reimbursementAmount Reimbursements amount, if any
 * @property tipsPaymentAmount Tips payment through payroll, if any
 * @property tipsCashAmount Tips paid in cash, if any
 * @property earning Member earnings details
 * @property paymentMethodType The payment method type
 * @property maskedAccountNumber The masked bank account number for display
 * @property dateRange The date range for this payment
 * @property memo The check memo
 * @property pdfUrl The URL to download the pay stub PDF
 * @property companyName The company name
 */
data class MemberPayment(
    val id: String,
    val checkDate: String,
    val status: MemberPaymentStatus,
    val totalAmount: MemberPayAmount,
    val wageAmount: MemberPayAmount,
    val bonusAmount: MemberPayAmount?,
    val reimbursementAmount: MemberPayAmount?,
    val tipsPaymentAmount: MemberPayAmount?,
    val tipsCashAmount: MemberPayAmount?,
    val earning: MemberEarning,
    val paymentMethodType: MemberPaymentMethodType,
    val maskedAccountNumber: String?,
    val dateRange: MemberPaymentDateRange?,
    val memo: String?,
    val pdfUrl: String?,
    val companyName: String,
) : Serializable
