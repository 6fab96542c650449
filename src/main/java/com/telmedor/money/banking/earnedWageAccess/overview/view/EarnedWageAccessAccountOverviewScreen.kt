/*
 * Lays out the earned wage access account overview as one scrolling column on a neutral
 * background. From top to bottom it stacks an advance alert, the balance, an about section, a
 * Clair item, account info, transactions, a more section and an optional transfer button. The
 * screen keeps no state of its own: it reads the overview model, the overview state and the
 * advance amount, and passes every tap to a lambda supplied by the caller. A preview function
 * renders it with fixed sample data and no-op callbacks.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountInfoUI
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransaction
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransactionsSectionUI
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewState
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewUI
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.ClairAdvanceEventAlert
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountOverviewAboutSection
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountOverviewBalanceSection
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountOverviewClairItem
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountOverviewInfoSection
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountOverviewMoreSection
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.EarnedWageAccessAccountOverviewTransactionsSection

/**
 * The caller owns data loading and navigation, so a change in behaviour belongs in the lambdas and
 * models passed in, not here. One FAQ callback is wired to both the about section and the more
 * section, so either tap reaches the same handler. The column places its children in the order
 * they are called below, which sets the on-screen order.
 */
@Composable
internal fun EarnedWageAccessAccountOverviewScreen(
    overviewUI: EarnedWageAccessOverviewUI,
    state: EarnedWageAccessOverviewState,
    clairAdvanceAmount: String?,
    onClairAdvanceDismissed: () -> Unit,
    onGoToClairTap: () -> Unit,
    onShowAccountDetailsTap: () -> Unit,
    onOnDemandPayFAQsTap: () -> Unit,
    onTransactionTap: (EarnedWageAccessAccountTransaction) -> Unit,
    onViewAllTransactionsTap: () -> Unit,
    onMoveMoneyTap: () -> Unit,
) {
    // The anonymous object only groups the transfer label's resource id. It holds an id, not text,
    // so stringResource turns it into text during composition.
    val strings = object {
        val transfer = R.string.earned_wage_access_overview_transfer_action
    }

    // The inner column is passed as the scroll content, so the whole stack scrolls as one unit.
    // The neutral background sits on the outer container, not on the column.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.background(neutral200),
        scrollContent = {
        Column(
            modifier = Modifier.padding(top = largePadding(), bottom = xxLargePadding()),
            verticalArrangement = Arrangement.spacedBy(largePadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // The nullable advance amount is passed through unchanged, so the alert decides what a
            // null amount shows. Unlike the sections below, it is padded on every side rather than
            // only horizontally.
            ClairAdvanceEventAlert(
                modifier = Modifier
                    .padding(mediumPadding()),
                advanceAmount = clairAdvanceAmount,
                onDismiss = onClairAdvanceDismissed
            )

            // This section fills the width and adds its own bottom padding. That padding adds to
            // the column's spacedBy gap, leaving a larger space below the balance than between the
            // other sections.
            EarnedWageAccessAccountOverviewBalanceSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = largePadding()),
                availableBalance = overviewUI.accountInfoUI.availableBalance
            )

            // No modifier is passed, so this screen gives the about section no horizontal padding,
            // unlike its neighbours.
            EarnedWageAccessAccountOverviewAboutSection(
                onFAQActionTap = onOnDemandPayFAQsTap
            )

            EarnedWageAccessAccountOverviewClairItem(
                modifier = Modifier
                    .padding(horizontal = mediumPadding()),
                onGoToClairTap = onGoToClairTap
            )

            // It reads the same accountInfoUI as the balance section above and receives the shared
            // state value, so both sections draw from one model.
            EarnedWageAccessAccountOverviewInfoSection(
                modifier = Modifier
                    .padding(horizontal = mediumPadding()),
                accountInfo = overviewUI.accountInfoUI,
                state = state,
                onAccountDetailsActionTap = onShowAccountDetailsTap
            )

            // It gets the same state value as the info section. A tap on a single transaction and
            // a tap on view-all go to separate callbacks.
            EarnedWageAccessAccountOverviewTransactionsSection(
                modifier = Modifier
                    .padding(horizontal = mediumPadding()),
                transactionsUI = overviewUI.transactionsUI,
                state = state,
                onTransactionTap = onTransactionTap,
                onViewAllTap = onViewAllTransactionsTap
            )

            EarnedWageAccessAccountOverviewMoreSection(
                modifier = Modifier
                    .padding(horizontal = mediumPadding()),
                onFAQItemTap = onOnDemandPayFAQsTap
            )

            // The button is added only when the model flag is true. When the flag is false,
            // nothing takes its place and the column ends with the more section.
            if (overviewUI.showMoveMoneyButton) {
                FilledButton(
                    modifier = Modifier.padding(horizontal = mediumPadding()),
                    text = stringResource(strings.transfer),
                    onClick = onMoveMoneyTap
                )
            }
        }
    })
}

/**
 * The annotation has coverage tooling treat this preview as generated code.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun EarnedWageAccessAccountOverviewScreenPreview() {
    // The sample uses the Idle state, a null advance amount and a single non-credit transaction.
    // showMoveMoneyButton is true, so the transfer button is drawn.
    EarnedWageAccessAccountOverviewScreen(
        overviewUI = EarnedWageAccessOverviewUI(
            accountInfoUI = EarnedWageAccessAccountInfoUI(
                accountId = "1",
                accountBalance = "$100.00",
                availableBalance = "$100.00",
                directDepositAmount = "$100.00",
                routingNumber = "123456789",
                accountNumber = "987654321",
                accountNumberLast4 = "0987"
            ),
            transactionsUI = EarnedWageAccessAccountTransactionsSectionUI(
                isViewAllAvailable = true,
                transactions = listOf(
                    EarnedWageAccessAccountTransaction(
                        transactionId = "1",
                        description = "On-Demand Pay repayment",
                        amount = "$100.00",
                        runningAccountBalance = "$0.00",
                        isCredit = false,
                        transactionStatus = ConsumerBankingTransactionStatus.AVAILABLE,
                        category = null,
                        voidedDate = "2021-12-15T00:00:00Z",
                        availableDate = "2021-12-15T00:00:00Z",
                        createdDate = "2021-12-15T00:00:00Z",
                        settledDate = null,
                    )
                )
            ),
            onDemandPayFAQUrl = "",
            clairWidgetUrl = "",
            showMoveMoneyButton = true
        ),
        state = EarnedWageAccessOverviewState.Idle,
        clairAdvanceAmount = null,
        onClairAdvanceDismissed = {},
        onGoToClairTap = {},
        onShowAccountDetailsTap = {},
        onOnDemandPayFAQsTap = {},
        onTransactionTap = {},
        onViewAllTransactionsTap = {},
        onMoveMoneyTap = {}
    )
}
