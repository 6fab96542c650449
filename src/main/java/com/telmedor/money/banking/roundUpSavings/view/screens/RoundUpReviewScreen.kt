/*
 * Builds the round-up review screen from the caller's loading flag, formatted strings and
 * callbacks, and keeps no state of its own. A scrolling column lists the title and three detail
 * rows, which are destination, round-up amount and safeguard. The confirm button goes in the
 * separate pinned slot. A single loading flag drives both the destination and safeguard rows,
 * while the amount row never waits on data. Each row carries a tag from
 * RoundUpReviewScreenTestTags so tests can find it.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpAmountDetailItem
import com.telmedor.money.banking.roundUpSavings.view.shared.SafeguardDetailItem
import com.telmedor.money.banking.roundUpSavings.view.shared.SavingDestinationDetailItem

/**
 * The caller's modifier goes on the outer scrolling container, not on the inner tagged column.
 * safeguardDollarAmount is shown as already formatted, for example "$100.00". The two callbacks
 * are handed unchanged to the destination row and the confirm button.
 */
@Composable
fun RoundUpReviewScreen(
    modifier: Modifier = Modifier,
    isLoadingNecessaryData: Boolean,
    destinationAccountNickname: String,
    safeguardDollarAmount: String,
    onClickEditDestination: () -> Unit,
    onClickCta: () -> Unit
) {
    // The rows are given as scrollContent and the button as pinnedContent, so long content scrolls
    // while the button stays in its own slot.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier,
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = largePadding())
                    .padding(start = largePadding())
                    .testTag(RoundUpReviewScreenTestTags.SCREEN_ROOT),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title has no end padding, so only the column's start padding insets it.
                GustoText(
                    text = stringResource(R.string.rus_review_title),
                    style = workmateTypography.title.withColor(neutral1900)
                )

                // Tapping this row calls onClickEditDestination. It shows its loading state
                // whenever isLoadingNecessaryData is true.
                SavingDestinationDetailItem(
                    isLoadingDestination = isLoadingNecessaryData,
                    accountNickname = destinationAccountNickname,
                    onClick = onClickEditDestination,
                    modifier = Modifier
                        .padding(end = largePadding())
                        .testTag(RoundUpReviewScreenTestTags.DESTINATION_DETAIL)
                )
                // Dividers get no end padding, so they run to the right edge while the rows are
                // inset at the end.
                HorizontalDivider(color = neutral300)
                // withExample is fixed to true, and this row takes no loading flag or data from
                // the caller.
                RoundUpAmountDetailItem(
                    withExample = true,
                    modifier = Modifier
                        .padding(end = largePadding())
                        .testTag(RoundUpReviewScreenTestTags.AMOUNT_DETAIL)
                )
                HorizontalDivider(color = neutral300)
                // This row shares the same loading flag as the destination row, so both rows load
                // together.
                SafeguardDetailItem(
                    isLoadingAmount = isLoadingNecessaryData,
                    safeguardAmount = safeguardDollarAmount,
                    modifier = Modifier
                        .padding(end = largePadding())
                        .testTag(RoundUpReviewScreenTestTags.SAFEGUARD_DETAIL)
                )
            }
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier
                    .padding(vertical = largePadding(), horizontal = mediumPadding())
                    .testTag(RoundUpReviewScreenTestTags.CTA_BUTTON),
                text = stringResource(id = R.string.common_confirm),
                onClick = onClickCta
            )
        }
    )
}

/**
 * This preview and the next one pass identical data and differ only in the loading flag. Both are
 * marked so coverage treats them as generated.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(name = "Loading")
private fun RoundUpReviewScreenLoadingPreview() {
    GustoTheme {
        RoundUpReviewScreen(
            isLoadingNecessaryData = true,
            destinationAccountNickname = "Savings account",
            safeguardDollarAmount = "$100.00",
            onClickEditDestination = {},
            onClickCta = {}
        )
    }
}

/**
 * Shows the screen with loading off, so the destination and safeguard rows display their values.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(name = "Data Loaded")
private fun RoundUpReviewScreenLoadedPreview() {
    GustoTheme {
        RoundUpReviewScreen(
            isLoadingNecessaryData = false,
            destinationAccountNickname = "Savings account",
            safeguardDollarAmount = "$100.00",
            onClickEditDestination = {},
            onClickCta = {}
        )
    }
}
