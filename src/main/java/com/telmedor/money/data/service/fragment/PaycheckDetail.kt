/*
 * Holds the typed result of a GraphQL paycheck-detail fragment as immutable Kotlin data classes,
 * in the form the Apollo client expects of a Fragment.Data. The top-level class carries the
 * paycheck's id, dates, amounts and document download link. It nests one data class per selection
 * set: pay and hours distributions, pay period, time off, paycheck splits with their bank account
 * variants, and FAQ content. No logic runs here, and equality, copy and toString come from the
 * data class declarations. Nullable properties mark fields the query may return as null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.HoursPayType
import java.math.BigDecimal

/**
 * payDate and the pay period bounds stay as raw strings, and nothing here parses or checks them.
 */
data class PaycheckDetail(
    val id: String,
    val hoursDistribution: List<HoursDistribution>?,
    val isTerminationPayroll: Boolean?,
    val payDate: String,
    val payDistribution: List<PayDistribution>,
    val payPeriod: PayPeriod?,
    val paycheckSplitDistribution: PaycheckSplitDistribution?,
    val recipientAccounts: List<RecipientAccount>,
    val paycheckDocumentDownloadUrl: String,
    val timeOff: List<TimeOff>,
    val grossPay: Double?,
    val netPay: Double?,
    val faqs: Faqs?
) : Fragment.Data {

    data class RecipientAccount(
        val accountNumberLastFourDigits: String,
        val amount: Double?,
        val bankName: String,
        val id: String,
        val nickname: String?
    )

    /**
     * Amounts are Double while percentages are BigDecimal, so any arithmetic mixing the two needs
     * an explicit conversion.
     */
    data class PayDistribution(
        val amount: Double,
        val percentage: BigDecimal,
        val label: String,
        val distributionType: com.telmedor.money.data.service.type.EmployeePayDistributionType
    )

    data class PayPeriod(
        val endDate: String,
        val startDate: String
    )

    data class TimeOff(
        val balance: Double?,
        val hoursEarned: Double?,
        val hoursUsed: Double,
        val unlimited: Boolean
    )

    data class HoursDistribution(
        val amount: Double,
        val type: HoursPayType
    )

    data class PaycheckSplitDistribution(
        val checkAmount: Double,
        val onDemandPaymentPaycheckSplit: OnDemandPaymentPaycheckSplit?,
        val paycheckSplit: List<PaycheckSplit>
    )

    data class OnDemandPaymentPaycheckSplit(
        val amount: Double,
        val name: String
    )

    data class PaycheckSplit(
        val amount: Double,
        val percentage: BigDecimal,
        val bankAccount: BankAccount
    )

    /**
     * Under GraphQL inline fragment rules, only the on… field matching the concrete type named in
     * __typename can be filled; the other two stay null.
     */
    data class BankAccount(
        val __typename: String,
        val name: String,
        val onEmployeePayrollPaycheckSplitExternalBankAccount: OnEmployeePayrollPaycheckSplitExternalBankAccount?,
        val onEmployeePayrollPaycheckSplitSavingsGoalAccount: OnEmployeePayrollPaycheckSplitSavingsGoalAccount?,
        val onEmployeePayrollPaycheckSplitSpendingAccount: OnEmployeePayrollPaycheckSplitSpendingAccount?
    )

    data class OnEmployeePayrollPaycheckSplitExternalBankAccount(
        val depositType: com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType
    )

    data class OnEmployeePayrollPaycheckSplitSavingsGoalAccount(
        val depositType: com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType,
        val savingsReason: String
    )

    data class OnEmployeePayrollPaycheckSplitSpendingAccount(
        val depositType: com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType
    )

    data class Faqs(
        val items: List<Item>?
    )

    data class Item(
        val id: String,
        val question: String,
        val answer: List<Answer>
    )

    /**
     * cta may be null, but when it is present both its label and url are non-null.
     */
    data class Answer(
        val text: String,
        val cta: Cta?
    )

    data class Cta(
        val label: String,
        val url: String
    )
}
