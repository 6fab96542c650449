/*
 * Draws the recent-transactions section of a banking screen from a nullable RepoResult, choosing a
 * layout per state: nothing for null, placeholder rows while loading, a retry view on error, and a
 * short tappable list once data is complete. Every non-null state puts the same bold header above
 * the same rounded, bordered card surface, so the section keeps one frame while its content
 * changes. Click, view-all and retry callbacks are passed down unchanged to the rows and buttons
 * that fire them. The preview functions at the end render each state with sample data.
 */
package com.telmedor.money.banking.transactions.view.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.money.banking.transactions.view.screens.list.previewTransaction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction

/**
 * Public entry point; the `when` is the whole body, so each branch emits exactly one layout and
 * each layout gets the caller's modifier plus a state-specific test tag.
 */
@Composable
fun RecentTransactionsCard(
    modifier: Modifier = Modifier,
    result: RepoResult<List<ConsumerBankingTransaction>>?,
    onTransactionClick: (ConsumerBankingTransaction) -> Unit,
    onViewAllClick: () -> Unit,
    onLoadingErrorRetry: () -> Unit
) =
    when (result) {
        // A null result emits nothing at all, not even the header, so the section takes no space
        // until a state arrives.
        null -> {}
        is RepoResult.Loading -> SectionLoadingView(
            modifier = modifier.testTag("transaction_section_loading_layout"),
        )
        is RepoResult.Error -> SectionErrorView(
            modifier = modifier.testTag("transaction_section_error_layout"),
            onRetryPressed = onLoadingErrorRetry
        )
        is RepoResult.Complete -> Column(
            modifier = modifier.testTag("transaction_section_content_layout"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeader()
            // The limit is strict: with exactly five transactions all five are shown and no button
            // appears, while eight would show five rows plus the button.
            SectionContentSurface(modifier = Modifier.padding(top = mediumPadding())) {
                // Only the five latest transactions are listed; more than that shows the "view all" button.
                MostRecentTransactions(
                    modifier = Modifier.fillMaxWidth(),
                    transactions = result.data.take(5),
                    showViewAllButton = result.data.size > 5,
                    onTransactionClick = onTransactionClick,
                    onViewAllClick = onViewAllClick,
                )
            }
        }
    }


/**
 * Rows are drawn in the order given; the caller has already trimmed the list, so this composable
 * never limits it itself.
 */
@Composable
private fun MostRecentTransactions(
    modifier: Modifier = Modifier,
    transactions: List<ConsumerBankingTransaction>,
    showViewAllButton: Boolean,
    onTransactionClick: (ConsumerBankingTransaction) -> Unit,
    onViewAllClick: () -> Unit
) =
    Column(
        modifier = modifier
            .background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws no rows and no dividers, leaving an empty white card below the
        // header.
        transactions.forEach {
            SelectableTransaction(
                modifier = Modifier.background(neutral0),
                transaction = it,
                onTransactionClick = onTransactionClick,
            )
            // Rows are separated by inset dividers, but none goes under the final row. The check
            // compares by equality with the last element, so any entry equal to it also gets no
            // divider.
            when (it) {
                transactions.last() -> {}
                else ->
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = mediumPadding()),
                        color = neutral300,
                    )
            }
        }
        // The divider above the button spans the full width, unlike the inset ones between rows.
        if (showViewAllButton) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = neutral300)
            TextButton(
                modifier = Modifier.testTag("cta_view_all"),
                text = stringResource(id = R.string.transaction_cta_view_all),
                onClick = { onViewAllClick() }
            )
        }
    }

/**
 * Shared by the loading, error and complete states so the heading and its spacing never shift as
 * the state changes.
 */
@Composable
private fun SectionHeader() =
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding(), end = mediumPadding())
            .testTag("transaction_section_header"),
        text = stringResource(id = R.string.dashboard_transaction_header),
        style = workmateTypography.androidTypography.body1.copy(
            fontSize = 16.sp, lineHeight = 21.sp).withColor(neutral1400).bold()
    )

/**
 * Card frame used by all three non-null states; corner radius and elevation come from dimension
 * resources, and the border is hairline-thin.
 */
@Composable
private fun SectionContentSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) =
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
        color = neutral100,
        border = BorderStroke(hairlineWidth(), neutral300),
        shadowElevation = dimensionResource(R.dimen.card_elevation)
    ) {
        // The inner column paints the white content background over the surface's own fill, while
        // the surface's rounded shape still bounds it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = { content() }
        )
    }

/**
 * Mirrors the complete layout, header then card, so swapping in the real list causes little jump.
 */
@Composable
private fun SectionLoadingView(modifier: Modifier = Modifier) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader()
        // The range 0..3 is inclusive, so four skeleton rows are drawn, and no dividers are placed
        // between them.
        SectionContentSurface(
            modifier = Modifier.padding(top = mediumPadding()),
            content = {
                (0..3).forEach {
                    SelectableTransactionLoadSkeleton()
                }
            }
        )
    }

/**
 * Public so other screens can reuse it. It imitates a transaction row: icon placeholder, then a
 * two-line text block, then a trailing amount block.
 */
@Composable
fun SelectableTransactionLoadSkeleton() =
    Row(
        modifier = androidx.compose.ui.Modifier.padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Sized from the same dimension as the real category icon, so the placeholder lines up
        // with loaded rows.
        LoadSkeleton(
            modifier = Modifier.size(dimensionResource(R.dimen.transaction_row_category_icon_size)),
        )
        // Weighted, so it is measured after the unweighted icon and trailing column and takes
        // whatever width they leave.
        Column(
            modifier = Modifier
                .padding(horizontal = smallPadding())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LoadSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.skeleton_callout_height)),
            )
            // The second bar is only 40% of the column width, suggesting a shorter caption line.
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = xxSmallPadding())
                    .fillMaxWidth(0.4F)
                    .height(dimensionResource(R.dimen.skeleton_caption_height))
            )
        }
        // Unweighted children are measured before the weighted column, so the fractional widths
        // inside this column are taken from the row width left after the icon, not from the full
        // row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                LoadSkeleton(
                    modifier = Modifier
                        .fillMaxWidth(0.07F)
                        .height(dimensionResource(R.dimen.skeleton_caption_height)),
                )
                // A fixed-size caret placeholder sits beside the short amount bar.
                LoadSkeleton(
                    modifier = Modifier
                        .padding(start = xxSmallPadding())
                        .height(dimensionResource(R.dimen.skeleton_caret_height))
                        .width(dimensionResource(R.dimen.skeleton_caret_width))
                )
            }
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = xxSmallPadding())
                    .fillMaxWidth(0.04F)
                    .height(dimensionResource(R.dimen.skeleton_caption_height))
            )
        }
    }

/**
 * Shows the shared header and card around an error message with a retry action; the retry lambda
 * is forwarded unchanged.
 */
@Composable
private fun SectionErrorView(
    modifier: Modifier = Modifier,
    onRetryPressed: () -> Unit
) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader()
        SectionContentSurface(
            modifier = Modifier.padding(top = mediumPadding()),
            content = {
                TransactionLoadErrorWithCTA(onRetryPressed = { onRetryPressed() })
            }
        )
    }

/**
 * Loading state preview: header plus four skeleton rows.
 */
@Preview
@Composable
fun RecentTransactionsCard_Loading_Preview() =
    GustoTheme {
        RecentTransactionsCard(
            modifier = Modifier.padding(24.dp),
            result = RepoResult.Loading,
            onTransactionClick = {},
            onViewAllClick = {},
            onLoadingErrorRetry = {}
        )
    }

@Preview
@Composable
fun RecentTransactionsCard_Error_Preview() =
    GustoTheme {
        // The Error state carries a bare Throwable; the error view never reads it, so any instance
        // renders the same.
        RecentTransactionsCard(
            modifier = Modifier.padding(24.dp),
            result = RepoResult.Error(Throwable()),
            onTransactionClick = {},
            onViewAllClick = {},
            onLoadingErrorRetry = {}
        )
    }

/**
 * Three transactions stay under the limit, so all three rows appear with no view-all button.
 */
@Preview
@Composable
fun RecentTransactionsCard_Complete_Preview() =
    GustoTheme {
        RecentTransactionsCard(
            modifier = Modifier.padding(24.dp),
            result = RepoResult.Complete(CONSUMER_TRANSACTION_LIST.take(3)),
            onTransactionClick = {},
            onViewAllClick = {},
            onLoadingErrorRetry = {}
        )
    }

/**
 * Passes all six preview rows: five are listed and, since six exceeds five, the view-all button
 * appears.
 */
@Preview
@Composable
fun RecentTransactionsCard_CompleteWithViewAll_Preview() =
    GustoTheme {
        RecentTransactionsCard(
            modifier = Modifier.padding(24.dp),
            result = RepoResult.Complete(CONSUMER_TRANSACTION_LIST),
            onTransactionClick = {},
            onViewAllClick = {},
            onLoadingErrorRetry = {}
        )
    }

/** Six preview rows, one more than the card lists before it offers "view all". */
private val CONSUMER_TRANSACTION_LIST = (1..6).map { previewTransaction(it) }
