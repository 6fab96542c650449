/*
 * Renders a money dashboard screen from a three-way UI state: a centered spinner while loading, an
 * empty pull-to-refresh surface on error, and a scrolling column of sections on success.
 * MoneyDashboardContent chooses the top bar and the state branch, and MoneyDashboardSuccessBody
 * lays out a shortcut row followed by optional funding, account, history and credit sections in a
 * fixed order. Two private extensions turn account rows and balance ages into display strings. No
 * state is kept here: every user action leaves as a MoneyDashboardEvent through one callback, and
 * preview functions feed hand-built sample data into each branch.
 */
package com.telmedor.money.dashboard.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.model.MoneyBarUi
import com.telmedor.money.dashboard.model.MoneyHistorySectionUi
import com.telmedor.money.dashboard.model.MoneyHistoryUi
import com.telmedor.money.dashboard.model.MoneySummaryCardUi
import com.telmedor.money.dashboard.model.MoneySummaryRowUi
import com.telmedor.money.dashboard.view.components.ExploreOption
import com.telmedor.money.dashboard.view.components.FundingInfo
import com.telmedor.money.dashboard.view.components.MoneyAccountList
import com.telmedor.money.dashboard.view.components.MoneyAccountUi
import com.telmedor.money.dashboard.view.components.MoneyIncomeSection
import com.telmedor.money.dashboard.view.components.MoneyLineOfCreditCard
import com.telmedor.money.dashboard.view.components.MoneySpendSection
import com.telmedor.money.dashboard.view.components.PayrollFundingConfidenceCard
import com.telmedor.money.dashboard.view.components.ShortcutButton
import com.telmedor.money.dashboard.view.model.BalanceAge
import com.telmedor.money.dashboard.view.model.MoneyAccountRowUi
import com.telmedor.money.dashboard.view.model.MoneyDashboardEvent
import com.telmedor.money.dashboard.view.model.MoneyDashboardUi
import com.telmedor.money.dashboard.view.model.MoneyFundingCTA
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence
import com.telmedor.money.dashboard.view.model.MoneyLineOfCreditUi
import com.telmedor.money.dashboard.view.model.MoneyRepaymentProgressUi
import com.telmedor.money.dashboard.view.model.MoneyUIEvent
import com.telmedor.money.dashboard.vm.MoneyDashboardUiState

/**
 * Every parameter except uiState has a default, so a caller can pass only the state, as the
 * previews do; refresh and events then do nothing. A null onNavigateBack also removes the top bar.
 */
@Composable
fun MoneyDashboardContent(
    modifier: Modifier = Modifier,
    uiState: MoneyDashboardUiState,
    onNavigateBack: (() -> Unit)? = null,
    onRefresh: () -> Unit = {},
    onDashboardEvent: (MoneyDashboardEvent) -> Unit = {},
    ) {
    // The collapsible title bar and its back action appear only when a back handler is given; with
    // no handler there is nothing for the action to call, so no bar is shown.
    val topBarConfig =
        if (onNavigateBack != null) TopBarConfig.CollapsibleTitle(
            title = StringData.Resource(R.string.money_dashboard_title),
            navigationAction = TopBarNavigationAction(onClick = onNavigateBack),
        ) else TopBarConfig.None

    // The caller's modifier goes only to the scaffold. Each branch gets innerModifier instead,
    // which fills the space and applies the scaffold's contentPadding so content sits inside the
    // area the scaffold leaves free.
    WorkbenchScaffold(
        modifier = modifier,
        topBarConfig = topBarConfig
    ) { contentPadding ->
        val innerModifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)

        // The branch check is exhaustive over the three states. Loading and Error are matched as
        // single objects, while Success is matched by type so its data can be read.
        when (uiState) {
            MoneyDashboardUiState.Loading -> Box(modifier = innerModifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            // The error state shows nothing but an empty scrolling box, which lets a pull reach
            // the PullToRefreshBox. Pulling down calls onRefresh. isRefreshing
            // is fixed at false, so the spinner never stays up here; leaving the Error state is
            // what replaces this box.
            MoneyDashboardUiState.Error -> PullToRefreshBox(
                isRefreshing = false,
                onRefresh = onRefresh,
                modifier = innerModifier,
            ) {
                // fillMaxSize lets a pull start anywhere in the content area, not only on a
                // zero-height box.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
            }

            is MoneyDashboardUiState.Success -> MoneyDashboardSuccessBody(
                modifier = innerModifier,
                data = uiState.data,
                onEvent = onDashboardEvent,
            )
        }
    }
}

/**
 * Every section below the shortcut row is optional, so a MoneyDashboardUi with no accounts and
 * null fields still shows the four shortcuts.
 */
@Composable
private fun MoneyDashboardSuccessBody(
    modifier: Modifier = Modifier,
    data: MoneyDashboardUi,
    onEvent: (MoneyDashboardEvent) -> Unit = {},
) {
    // The scroll is applied before the padding, so the S400 inset is part of the scrolled content
    // and moves with it. Sections that emit nothing take no space, so no gaps are left for absent
    // sections.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S500.value),
    ) {
        // This row scrolls horizontally on its own, so the four buttons stay on one line on narrow
        // screens instead of being squeezed.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        ) {
            // The order of this list is the on-screen order. Each shortcut sends a PayrollRoute
            // carrying its own shortcutPath, so shortcuts differ only by path, not by event type.
            listOf(
                MoneyShortcut.SendPayment,
                MoneyShortcut.UploadBill,
                MoneyShortcut.CreateInvoice,
                MoneyShortcut.RunPayroll,
            ).forEach { shortcut ->
                ShortcutButton(
                    iconRes = shortcut.iconId,
                    labelRes = shortcut.stringId,
                    onClick = { onEvent(MoneyDashboardEvent.PayrollRoute(shortcut.shortcutPath)) },
                )
            }
        }

        // The funding card is shown only when fundingConfidence is non-null. onEvent is passed
        // through unchanged, so the card's call to action sends whatever event its data carries,
        // such as FundingLowLearnMoreEvent in the sample.
        data.fundingConfidence?.let { confidence ->
            PayrollFundingConfidenceCard(
                confidence = confidence,
                onCTA = onEvent,
            )
        }

        // An empty list hides the whole block, including cashBalance, even when a balance is
        // present.
        if (data.accounts.isNotEmpty()) {
            // The mapping runs inside composition because toAccountUi resolves string resources.
            // The same mapped list is captured by onViewAll, so the accounts sheet receives
            // exactly the rows shown here.
            val accounts = data.accounts.map { it.toAccountUi() }
            MoneyAccountList(
                accounts = accounts,
                cashBalance = data.cashBalance,
                onViewAll = { onEvent(MoneyUIEvent.ShowAccountsSheet(accounts)) },
            )
        }

        // When history is present, the spend and income sections are always shown together, spend
        // first. Card actions in both become PayrollRoute with the card's path, for example
        // "/pay/payrolls" for the sample's next-payroll card.
        data.history?.let { history ->
            MoneySpendSection(
                bars = history.expenses.bars,
                cards = history.expenses.cards,
                onCardCTA = { route -> onEvent(MoneyDashboardEvent.PayrollRoute(route)) },
            )

            MoneyIncomeSection(
                bars = history.income.bars,
                cards = history.income.cards,
                onCardCTA = { route -> onEvent(MoneyDashboardEvent.PayrollRoute(route)) },
            )
        }

        // Manage always sends the same fixed route. Footer links are reported as ExternalUrl,
        // which keeps them apart from the in-app PayrollRoute paths.
        data.lineOfCredit?.let { lineOfCredit ->
            MoneyLineOfCreditCard(
                lineOfCredit = lineOfCredit,
                onManage = {
                    onEvent(MoneyDashboardEvent.PayrollRoute("/payroll-bridge?autoLaunch=true&redirectTo=%2Fgusto-money"))
                },
                onFooterLink = { url -> onEvent(MoneyDashboardEvent.ExternalUrl(url)) },
            )
        }
    }
}

/**
 * This must be composable to call stringResource. A default account uses a different subtitle
 * format, but both formats take the masked number first and the age text second.
 */
@Composable
private fun MoneyAccountRowUi.toAccountUi(): MoneyAccountUi {
    // The age text is computed once and used by either branch. For example, BalanceAge.Minutes(2)
    // resolves money_time_minutes with the argument 2.
    val lastCheckedText = lastChecked.displayText()

    return MoneyAccountUi(
        id = id,
        title = bankName,
        subtitle = if (isDefault) {
            stringResource(R.string.money_account_subtitle_default, maskedNumber, lastCheckedText)
        } else {
            stringResource(R.string.money_account_subtitle, maskedNumber, lastCheckedText)
        },
        amount = amount,
    )
}

@Composable
private fun BalanceAge.displayText(): String = when (this) {
    // None yields an empty string, so the subtitle is still formatted, with an empty slot where
    // the age would be.
    BalanceAge.None -> ""
    BalanceAge.Now -> stringResource(R.string.money_time_now)
    is BalanceAge.Minutes -> stringResource(R.string.money_time_minutes, value)
    is BalanceAge.Hours -> stringResource(R.string.money_time_hours, value)
    is BalanceAge.Days -> stringResource(R.string.money_time_days, value)
}

/**
 * Only uiState is given, so onNavigateBack is null and this preview, like the other two, renders
 * with no top bar and no-op callbacks.
 */
@Composable
@UIModePreviews
private fun MoneyDashboardContentLoadingPreview() {
    WorkbenchTheme(false) {
        MoneyDashboardContent(
            uiState = MoneyDashboardUiState.Loading,
        )
    }
}

@Composable
@UIModePreviews
private fun MoneyDashboardContentErrorPreview() {
    WorkbenchTheme(false) {
        MoneyDashboardContent(
            uiState = MoneyDashboardUiState.Error,
        )
    }
}

@Composable
@UIModePreviews
private fun MoneyDashboardContentSuccessPreview() {
    WorkbenchTheme(false) {
        MoneyDashboardContent(
            uiState = MoneyDashboardUiState.Success(previewMoneyDashboardUi()),
        )
    }
}

/**
 * Every optional field is non-null, so the success preview exercises each section. There are two
 * accounts with only the first marked default, which shows both subtitle formats.
 */
private fun previewMoneyDashboardUi(): MoneyDashboardUi =
    MoneyDashboardUi(
        accounts = listOf(
            MoneyAccountRowUi(
                id = "1",
                bankName = "Mercury business checking",
                maskedNumber = "····4242",
                isDefault = true,
                lastChecked = BalanceAge.Minutes(2),
                amount = "$7,812.64",
            ),
            MoneyAccountRowUi(
                id = "2",
                bankName = "Chase business checking",
                maskedNumber = "····5130",
                isDefault = false,
                lastChecked = BalanceAge.Minutes(2),
                amount = "$7,812.64",
            ),
        ),
        cashBalance = "$12,548.03",
        fundingInfo = FundingInfo.Low(
            "Jun 15",
            listOf(
                ExploreOption.PayrollBridge,
                ExploreOption.AdjustBills,
                ExploreOption.ConnectAccounts,
            ),
        ),
        fundingConfidence = MoneyFundingConfidence.Low(
            payrollEstimate = "$8,092.18",
            shortBy = "$4,680.22",
            cta = MoneyFundingCTA(
                ctaRes = R.string.money_funding_confidence_explore_options,
                event = MoneyUIEvent.FundingLowLearnMoreEvent,
            ),
        ),
        history = MoneyHistoryUi(
            expenses = MoneyHistorySectionUi(
                bars = previewHistoryBars(),
                cards = listOf(
                    MoneySummaryCardUi(
                        titleRes = R.string.money_chart_spend_card_bills,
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
            ),
            income = MoneyHistorySectionUi(
                bars = previewHistoryBars(),
                cards = listOf(
                    MoneySummaryCardUi(
                        titleRes = R.string.money_chart_income_card_invoices,
                        subtitle = "$5,201.53",
                        actionRes = R.string.money_chart_card_cta,
                        path = "/gusto-money/invoicing",
                        rows = listOf(
                            MoneySummaryRowUi("Expected in 7 days", "$5,271.03"),
                            MoneySummaryRowUi("Overdue", "$1,391.23", isEmphasized = true),
                        ),
                    ),
                ),
            ),
        ),
        lineOfCredit = MoneyLineOfCreditUi(
            availableCredit = "$25,312.72",
            repayment = MoneyRepaymentProgressUi(
                paidAmount = "$6,171.82",
                outstandingAmount = "$18,515.46",
                paidFraction = 0.25f,
            ),
        ),
    )

/**
 * The same six bars serve both the spend and income sections. In this sample April is 1.00, the
 * tallest, and the others are fractions of it; only June carries a curValue label.
 */
private fun previewHistoryBars(): List<MoneyBarUi> = listOf(
    MoneyBarUi(label = "Jan", heightFraction = 0.50f),
    MoneyBarUi(label = "Feb", heightFraction = 0.68f),
    MoneyBarUi(label = "Mar", heightFraction = 0.52f),
    MoneyBarUi(label = "Apr", heightFraction = 1.00f),
    MoneyBarUi(label = "May", heightFraction = 0.58f),
    MoneyBarUi(label = "Jun", curValue = "21.3", heightFraction = 0.78f),
)
