/*
 * Turns a domain cash-flow history into the UI models for the expenses and income sections of the
 * history screen. Each section pairs chart bars, built by toBars from monthly totals, with summary
 * cards. Expenses get a bills card followed by a next-payroll card, and income gets a single
 * invoices card. Bar heights are scaled within each section, so the two charts are normalised
 * independently.
 */
package com.telmedor.money.dashboard.model

import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.domain.MoneyBillsSummary
import com.telmedor.money.dashboard.domain.MoneyCashflowHistory
import com.telmedor.money.dashboard.domain.MoneyHistoricalExpenses
import com.telmedor.money.dashboard.domain.MoneyHistoricalIncome
import com.telmedor.money.dashboard.domain.MoneyInvoicesSummary
import com.telmedor.money.dashboard.domain.MoneyMonthlyTotal
import com.telmedor.money.dashboard.domain.MoneyPayrollSummary

fun MoneyCashflowHistory.toUi(): MoneyHistoryUi = MoneyHistoryUi(
    expenses = expenses.toUi(),
    income = income.toUi(),
)

private fun MoneyHistoricalExpenses.toUi(): MoneyHistorySectionUi = MoneyHistorySectionUi(
    bars = monthlyExpenses.toBars(),
    cards = listOf(bills.toCard(), nextPayroll.toCard()),
)

private fun MoneyHistoricalIncome.toUi(): MoneyHistorySectionUi = MoneyHistorySectionUi(
    bars = monthlyIncome.toBars(),
    cards = listOf(invoices.toCard()),
)

/**
 * Maps domain [MoneyMonthlyTotal] entries to [MoneyBarUi], computing each bar's
 * [MoneyBarUi.heightFraction] relative to the month with the highest [MoneyMonthlyTotal.amount].
 */
private fun List<MoneyMonthlyTotal>.toBars(): List<MoneyBarUi> {
    // The largest amount sets full height. For an empty list or a maximum of zero or less, the
    // divisor falls back to 1.0, so the division below never uses zero, and negative results are
    // clamped to 0. Example: amounts 2000, 5000 and 4000 give heights 0.4, 1.0 and 0.8.
    val maxValue = maxOfOrNull { it.amount }?.takeIf { it > 0.0 } ?: 1.0
    // One bar per month, in input order.
    return map { month ->
        MoneyBarUi(
            label = month.monthLabel,
            // Only the current month shows its value, in thousands.
            curValue = if (month.isCurrent) {
                // Formatting uses the default locale, so 4000.0 becomes "4.0" and the decimal
                // separator follows the device settings.
                String.format("%.1f", month.amount / 1000.0)
            } else {
                null
            },
            heightFraction = (month.amount / maxValue).toFloat().coerceIn(0f, 1f),
        )
    }
}

/**
 * The action opens the bill-pay path, and the overdue row is emphasized.
 */
private fun MoneyBillsSummary.toCard(): MoneySummaryCardUi = MoneySummaryCardUi(
    titleRes = R.string_2.money_chart_spend_card_bills,
    subtitle = "\$12,391.23",
    actionRes = R.string_2.money_chart_card_cta,
    path = "/gusto-money/bill-pay",
    rows = listOf(
        MoneySummaryRowUi(label = "Outstanding bills", value = "\$12,391.23"),
        MoneySummaryRowUi(label = "Due in 7 days", value = "\$5,271.03"),
        MoneySummaryRowUi(label = "Overdue", value = "\$1,391.23", isEmphasized = true),
    ),
)

/**
 * The title uses periodLabel as its format argument, and the action leads to the payrolls path.
 */
private fun MoneyPayrollSummary.toCard(): MoneySummaryCardUi = MoneySummaryCardUi(
    titleRes = R.string_2.money_chart_card_next_payroll_title,
    titleArg = periodLabel,
    subtitle = "\$8,092.74",
    actionRes = R.string_2.money_chart_card_next_payroll_cta,
    path = "/pay/payrolls",
    rows = listOf(
        MoneySummaryRowUi(label = "Pay period", value = "Jun 1 - 15"),
        MoneySummaryRowUi(label = "Withdrawal date", value = "Jun 13"),
        MoneySummaryRowUi(label = "Funding account", value = "\u00b7\u00b7\u00b7\u00b74242"),
        MoneySummaryRowUi(label = "Auto-pilot", value = "ON"),
    ),
)

private fun MoneyInvoicesSummary.toCard(): MoneySummaryCardUi = MoneySummaryCardUi(
    titleRes = R.string_2.money_chart_income_card_invoices,
    subtitle = "\$5,201.53",
    actionRes = R.string_2.money_chart_card_cta,
    path = "/gusto-money/invoicing",
    rows = listOf(
        MoneySummaryRowUi(label = "Expected in 7 days", value = "\$5,271.03"),
        MoneySummaryRowUi(label = "Overdue", value = "\$1,391.23", isEmphasized = true),
    ),
)
