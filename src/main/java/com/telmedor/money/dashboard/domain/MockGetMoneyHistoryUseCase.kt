/*
 * Builds a MoneyCashflowHistory from random amounts and date labels relative to the current time,
 * always as a successful Result. Expenses and income each get six monthly totals, ordered oldest
 * first. The expense side adds bill and payroll summaries, and the income side adds invoice
 * summaries. Each call draws fresh random values.
 */
package com.telmedor.money.dashboard.domain

import javax.inject.Inject
import kotlin.random.Random
import org.joda.time.DateTime

// Produces randomly generated cashflow history data.
class MockGetMoneyHistoryUseCase @Inject constructor() : GetMoneyHistoryUseCase {
    override suspend fun invoke(): Result<MoneyCashflowHistory> = Result.success(
        MoneyCashflowHistory(randomExpenses(), randomIncome())
    )

    /**
     * Example with now on Mar 25: the period label is "Mar 25 - 8", since 14 days later is Apr 8
     * and only its day of month is shown. The withdrawal label is "Apr 6", two days before the
     * period's end. A draw of 42 gives the account digits "0042".
     */
    private fun randomExpenses(now: DateTime = DateTime.now()): MoneyHistoricalExpenses {
        return MoneyHistoricalExpenses(
            monthlyExpenses = randomMonthlyTotals(now),
            bills = MoneyBillsSummary(
                outstanding = randomAmount(),
                dueInSevenDays = randomAmount(),
                overdue = randomAmount()
            ),
            nextPayroll = MoneyPayrollSummary(
                periodLabel = "${now.toString(PERIOD_DAY_FORMAT)} - ${now.plusDays(PERIOD_LENGTH_DAYS).dayOfMonth}",
                estimate = randomAmount(),
                withdrawalDateLabel = now.plusDays(WITHDRAWAL_OFFSET_DAYS).toString(PERIOD_DAY_FORMAT),
                fundingAccountLast4 = String.format("%04d", Random.nextInt(0, 10_000))
            )
        )
    }

    private fun randomIncome(now: DateTime = DateTime.now()): MoneyHistoricalIncome {
        return MoneyHistoricalIncome(
            monthlyIncome = randomMonthlyTotals(now),
            invoices = MoneyInvoicesSummary(
                outstanding = randomAmount(),
                expectedInSevenDays = randomAmount(),
                overdue = randomAmount()
            )
        )
    }

    private fun randomMonthlyTotals(now: DateTime): List<MoneyMonthlyTotal> {
        // Offsets run from 5 down to 0, so the list goes from five months ago to the current
        // month, and only the last entry is marked current.
        return (MONTHS_SHOWN - 1 downTo 0).map { offset ->
            MoneyMonthlyTotal(
                monthLabel = now.minusMonths(offset).toString(MONTH_FORMAT),
                amount = randomAmount(),
                isCurrent = offset == 0
            )
        }
    }

    private fun randomAmount(): Double {
        // The upper bound of nextInt is exclusive, so amounts range from 1000.00 to 14999.99 in
        // whole cents.
        return Random.nextInt(MIN_CENTS, MAX_CENTS) / 100.0
    }

    private companion object {
        const val MONTHS_SHOWN = 6
        const val MIN_CENTS = 100_000
        const val MAX_CENTS = 1_500_000
        const val PERIOD_LENGTH_DAYS = 14
        const val WITHDRAWAL_OFFSET_DAYS = 12
        const val MONTH_FORMAT = "MMM"
        const val PERIOD_DAY_FORMAT = "MMM d"
    }
}
