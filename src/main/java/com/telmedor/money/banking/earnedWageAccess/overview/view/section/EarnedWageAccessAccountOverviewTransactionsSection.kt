/*
 * Renders the transactions part of the earned wage access overview as Compose UI, choosing between
 * three outcomes from the overview state and the transaction list. When the state is Idle and
 * there are no transactions it emits nothing. While the overview is loading it shows two
 * placeholder rows. Otherwise it shows one tappable row per transaction, inset dividers between
 * rows and an optional full-width view-all button. Taps are passed back through the two callbacks
 * and no state is kept here, so the caller owns both the data and the navigation.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.telmedor.compose.button.TextButton
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransaction
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransactionsSectionUI
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewState

/**
 * The early return needs both conditions, so an empty list in any state other than Idle still
 * draws the header surface. In LoadingOverviewInfo it shows placeholders, and in any other state
 * it shows no rows.
 */
@Composable
fun EarnedWageAccessAccountOverviewTransactionsSection(
    modifier: Modifier = Modifier,
    transactionsUI: EarnedWageAccessAccountTransactionsSectionUI,
    state: EarnedWageAccessOverviewState,
    onTransactionTap: (EarnedWageAccessAccountTransaction) -> Unit,
    onViewAllTap: () -> Unit,
) {
    // Holds only resource ids, which are resolved with stringResource at the point of use so they
    // follow the current configuration.
    val strings = object {
        val sectionHeader = R.string.earned_wage_access_overview_transactions_section_header
        val viewAllAction = R.string.earned_wage_access_overview_transactions_view_all_action
    }

    // Nothing to show once loaded without any transactions
    if (transactionsUI.transactions.isEmpty() && state is EarnedWageAccessOverviewState.Idle) return

    // The header string is resolved here, and every row, divider and button below is emitted
    // inside the surface's content lambda.
    SectionSurface(modifier = modifier, sectionHeader = stringResource(strings.sectionHeader)) {
        // This check comes before the list is read, so placeholders replace any transactions
        // already present while a reload is in progress.
        if (state is EarnedWageAccessOverviewState.LoadingOverviewInfo) {
            TransactionItemLoadingIndicator()
            ItemDivider()
            TransactionItemLoadingIndicator()
        } else {
            // Dividers are chosen by id, not by index. For ids "1" and "2" only "1" gets a divider
            // after it. A row whose id matches the last row's id gets none, and an empty list
            // gives null and emits no rows.
            val finalTransactionId = transactionsUI.transactions.lastOrNull()?.transactionId
            transactionsUI.transactions.forEach { transaction ->
                TransactionItem(
                    transaction = transaction,
                    onTransactionTap = onTransactionTap
                )
                if (transaction.transactionId != finalTransactionId) {
                    ItemDivider()
                }
            }

            // A zero start inset makes this divider span the full width, setting the button apart
            // from the inset dividers between rows.
            if (transactionsUI.isViewAllAvailable) {
                ItemDivider(startPadding = dimensionResource(R.dimen.zero))
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(strings.viewAllAction),
                    onClick = onViewAllTap
                )
            }
        }
    }
}

@Composable
private fun TransactionItem(
    transaction: EarnedWageAccessAccountTransaction,
    onTransactionTap: (EarnedWageAccessAccountTransaction) -> Unit
) {
    // clickable is applied before padding, so the padded area also receives taps. The callback
    // gets the whole transaction object, not just its id.
    Row(
        modifier = Modifier
            .clickable(
                onClick = { onTransactionTap(transaction) }
            )
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1F lets the text column take all width left after the chevron and the spacing.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(top = xxSmallPadding()),
                horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                verticalAlignment = Alignment.Top,
            ) {
                // Weight and maxLines = 1 keep the description to one line sharing space, so the
                // amount next to it always keeps its full width.
                Text(
                    modifier = Modifier.weight(1F),
                    text = transaction.description,
                    style = workmateTypography.body.withColor(neutral1900),
                    maxLines = 1
                )
                Text(
                    text = transaction.directionalAmountDisplay,
                    style = workmateTypography.bodyMedium.withColor(neutral1900),
                )
            }
            // The second line pairs the date with the running balance, styled in neutral1200 so it
            // reads as secondary to the first line.
            Row(
                horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                verticalAlignment = Alignment.Top,
            ) {
                // The date text needs a Context, taken from the composition, to build its display
                // string.
                Text(
                    modifier = Modifier.weight(1F),
                    text = transaction.relevantDateDisplay(LocalContext.current),
                    style = workmateTypography.body.withColor(neutral1200),
                )
                Text(
                    text = transaction.runningAccountBalance,
                    style = workmateTypography.bodyMedium.withColor(neutral1200),
                )
            }
        }
        // The chevron is a visual cue only and is given no content description, because the row
        // itself carries the tap.
        Iconography.CHEVRON_RIGHT.Icon(contentDescription = null, tint = brand800)
    }
}

/**
 * The default inset equals the rows' mediumPadding, so dividers line up with the row text. Callers
 * pass zero for a full-width line.
 */
@Composable
private fun ItemDivider(
    startPadding: Dp = mediumPadding(),
) {
    HorizontalDivider(
        modifier = Modifier.padding(start = startPadding),
        color = neutral200
    )
}

@Composable
private fun TransactionItemLoadingIndicator() {
    // Mirrors the two-line layout of TransactionItem with blank texts. Each forcedWidth sets a
    // placeholder length, and each Spacer weight pushes the second placeholder to the row's end.
    Column(
        modifier = Modifier.padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                modifier = Modifier.textLoading(
                    condition = true,
                    forcedWidth = 0.6F
                ),
                text = ""
            )
            Spacer(modifier = Modifier.weight(1F))
            Text(
                modifier = Modifier.textLoading(
                    condition = true,
                    forcedWidth = 0.55F
                ),
                text = ""
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.textLoading(
                    condition = true,
                    forcedWidth = 0.25F
                ),
                text = ""
            )
            Spacer(modifier = Modifier.weight(1F))
            Text(
                modifier = Modifier.textLoading(
                    condition = true,
                    forcedWidth = 0.2F
                ),
                text = ""
            )
        }
    }
}

// region Previews
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ODPAccountOverviewTransactionsSectionPreview() = GustoTheme {
    // Composes the loading case and the populated case with and without the view-all button in one
    // preview.
    SectionLoadingPreview()
    SectionWithTransactionsPreview(true)
    SectionWithTransactionsPreview(false)
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SectionLoadingPreview() {
    // An empty list with LoadingOverviewInfo skips the Idle-only early return, so placeholders
    // render.
    EarnedWageAccessAccountOverviewTransactionsSection(
        transactionsUI = EarnedWageAccessAccountTransactionsSectionUI(
            isViewAllAvailable = false,
            transactions = emptyList()
        ),
        state = EarnedWageAccessOverviewState.LoadingOverviewInfo,
        onTransactionTap = {},
        onViewAllTap = {}
    )
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun SectionWithTransactionsPreview(showViewAll: Boolean = false) {
    // The two sample transactions differ in status, PENDING and AVAILABLE, in their boolean flag
    // and in their dates, so both variants appear.
    val ui = EarnedWageAccessAccountTransactionsSectionUI(
        isViewAllAvailable = showViewAll,
        transactions = listOf(
            EarnedWageAccessAccountTransaction(
                "1",
                "On-Demand Pay repayment",
                "$100.00",
                "$0.00",
                true,
                ConsumerBankingTransactionStatus.PENDING,
                null,
                "2021-12-19T00:00:01Z",
                "2021-12-15T00:00:00Z",
                null,
                null
            ),
            EarnedWageAccessAccountTransaction(
                "2",
                "On-Demand Pay repayment",
                "$100.00",
                "$0.00",
                false,
                ConsumerBankingTransactionStatus.AVAILABLE,
                null,
                "2021-12-15T12:00:00Z",
                "2021-12-15T12:00:00Z",
                null,
                null
            )
        )
    )
    // In Idle with two items, one divider is drawn between them. The view-all button appears only
    // when showViewAll is true.
    EarnedWageAccessAccountOverviewTransactionsSection(
        transactionsUI = ui,
        state = EarnedWageAccessOverviewState.Idle,
        onTransactionTap = {},
        onViewAllTap = {}
    )
}
// endregion
