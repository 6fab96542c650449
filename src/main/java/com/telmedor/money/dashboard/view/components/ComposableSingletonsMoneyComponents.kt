/*
 * Provides fixed, hand-written sample data for each money dashboard component, wrapping each call
 * in a composable lambda that pads the component by the same spacing token and wires every
 * callback to an empty lambda. Amounts, dates and labels are plain preformatted strings, so no
 * currency or date formatting runs here. Icons and some titles are passed as R.drawable and
 * R.string ids instead. Each lambda is created once with the object and only draws when it is
 * invoked inside a composition.
 */
package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.model.MoneyBarUi
import com.telmedor.money.dashboard.model.MoneySummaryCardUi
import com.telmedor.money.dashboard.model.MoneySummaryRowUi
import com.telmedor.money.dashboard.view.model.MoneyLineOfCreditUi
import com.telmedor.money.dashboard.view.model.MoneyRepaymentProgressUi

/**
 * Holds Compose preview content for the money dashboard components as lambdas.
 */
@Suppress("unused")
internal object ComposableSingletonsMoneyComponents {
    /**
     * Passes drawable and string resource ids rather than literal text or images.
     */
    val shortcutButtonPreview: @Composable () -> Unit = {
        ShortcutButton(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            iconRes = R.drawable.ic_shortcut_send_money,
            labelRes = R.string.money_shortcut_send_payment,
            onClick = {},
        )
    }

    /**
     * Uses the same strings as the first row of the all-accounts sheet sample, given here as
     * separate arguments instead of a MoneyAccountUi.
     */
    val moneyAccountRowPreview: @Composable () -> Unit = {
        MoneyAccountRow(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            title = "Mercury business checking",
            subtitle = "Default · ····4242 · 2 min",
            amount = "$7,812.64",
        )
    }

    /**
     * Reads the previewAccounts list instead of building one inline. cashBalance is a separate
     * string handed to the component, not a sum of those accounts.
     */
    val moneyAccountListPreview: @Composable () -> Unit = {
        MoneyAccountList(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            accounts = previewAccounts,
            cashBalance = "$12,548.03",
        )
    }

    /**
     * The third bar argument runs from 0 to 1, with April at 1.00, and only June has a non-null
     * second argument. Overdue is the only emphasized row. The empty trailing lambda fills the
     * final function parameter with a no-op.
     */
    val moneySpendSectionPreview: @Composable () -> Unit = {
        MoneySpendSection(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            bars = listOf(
                MoneyBarUi("Jan", null, 0.50f),
                MoneyBarUi("Feb", null, 0.68f),
                MoneyBarUi("Mar", null, 0.52f),
                MoneyBarUi("Apr", null, 1.00f),
                MoneyBarUi("May", null, 0.58f),
                MoneyBarUi("Jun", "21.3", 0.78f),
            ),
            cards = listOf(
                MoneySummaryCardUi(
                    titleRes = R.string.money_chart_spend_card_bills,
                    titleArg = null,
                    subtitle = "$12,391.23",
                    actionRes = R.string.money_chart_card_cta,
                    path = "/gusto-money/bill-pay",
                    rows = listOf(
                        MoneySummaryRowUi("Outstanding bills", "$12,391.23"),
                        MoneySummaryRowUi("Due in 7 days", "$5,271.03"),
                        MoneySummaryRowUi("Overdue", "$1,391.23", isEmphasized = true),
                    ),
                ),
                MoneySummaryCardUi(
                    titleRes = R.string.money_chart_card_next_payroll_title,
                    titleArg = "Jun 1 - 15",
                    subtitle = "$8,092.74",
                    actionRes = R.string.money_chart_card_next_payroll_cta,
                    path = "/pay/payrolls",
                    rows = listOf(
                        MoneySummaryRowUi("Pay period", "Jun 1 - 15"),
                        MoneySummaryRowUi("Withdrawal date", "Jun 13"),
                        MoneySummaryRowUi("Funding account", "····4242"),
                        MoneySummaryRowUi("Auto-pilot", "ON"),
                    ),
                ),
            ),
        ) {}
    }

    /**
     * Keeps the same month labels and first four values as the spend sample but drops May and June
     * to 0.38 and 0.12. It gives a single card whose path points at invoicing.
     */
    val moneyIncomeSectionPreview: @Composable () -> Unit = {
        MoneyIncomeSection(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            bars = listOf(
                MoneyBarUi("Jan", null, 0.50f),
                MoneyBarUi("Feb", null, 0.68f),
                MoneyBarUi("Mar", null, 0.52f),
                MoneyBarUi("Apr", null, 1.00f),
                MoneyBarUi("May", null, 0.38f),
                MoneyBarUi("Jun", "21.3", 0.12f),
            ),
            cards = listOf(
                MoneySummaryCardUi(
                    titleRes = R.string.money_chart_income_card_invoices,
                    titleArg = null,
                    subtitle = "$5,201.53",
                    actionRes = R.string.money_chart_card_cta,
                    path = "/gusto-money/invoicing",
                    rows = listOf(
                        MoneySummaryRowUi("Expected in 7 days", "$5,271.03"),
                        MoneySummaryRowUi("Overdue", "$1,391.23", isEmphasized = true),
                    ),
                ),
            ),
        ) {}
    }

    /**
     * The repayment numbers agree by hand: paid 6,171.82 plus outstanding 18,515.46 is 24,687.28,
     * and 6,171.82 divided by that total is 0.25, which matches paidFraction. The fraction is
     * typed, not derived, so changing either amount means updating it too.
     */
    val moneyLineOfCreditCardPreview: @Composable () -> Unit = {
        MoneyLineOfCreditCard(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            lineOfCredit = MoneyLineOfCreditUi(
                availableCredit = "$25,312.72",
                repayment = MoneyRepaymentProgressUi(
                    paidAmount = "$6,171.82",
                    outstandingAmount = "$18,515.46",
                    paidFraction = 0.25f,
                ),
            ),
            onManage = {},
            onFooterLink = {},
        )
    }

    /**
     * ctaText is a raw string rather than a string resource, unlike ShortcutButton's labelRes.
     */
    val moneyHistoricalCardPreview: @Composable () -> Unit = {
        MoneyHistoricalCard(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            title = "Next payroll estimate",
            subtitle = "$8,092.74",
            ctaText = "Run",
            onCtaClick = {},
        )
    }
}
