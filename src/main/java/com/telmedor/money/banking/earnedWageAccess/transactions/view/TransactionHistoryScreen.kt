/*
 * Shows the transaction history screen for one account. It builds a view model for the account id,
 * collects four state flows from it and asks it once to load filters and then transactions for the
 * current date. The top bar offers a month/year filter. Tapping it puts a selection menu into the
 * scaffold's bottom drawer, and picking an entry applies the filter on the view model and closes
 * the drawer. Depending on the history state, the body shows loading placeholders, the filtered
 * transactions with dividers between them, or nothing. Previews render the top bar with and
 * without filters and a back button.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.TransactionMonthYearFilter
import com.telmedor.money.banking.earnedWageAccess.overview.view.section.SectionSurface
import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionHistoryState
import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionHistoryViewModel
import org.joda.time.LocalDate

/**
 * Everything is drawn inside the SALT palette theme. When onBack is null the top bar shows no back
 * icon, and onTransactionTap receives the id of the tapped transaction.
 */
@Composable
internal fun TransactionHistoryScreen(
    accountId: String,
    scaffoldViewModel: GustoScaffoldViewModel,
    onBack: (() -> Unit)?,
    onTransactionTap: (String) -> Unit,
) = GustoTheme(palette = Palette.SALT) {
    // The creation callback hands accountId to the view model's factory, so the account is fixed
    // when the view model is built rather than passed into later calls.
    val viewModel = hiltViewModel<
            EarnedWageAccessTransactionHistoryViewModel,
            EarnedWageAccessTransactionHistoryViewModel.Factory,
            >(creationCallback = { factory -> factory.create(accountId) })

    // Collection is lifecycle aware, so these values stop updating while the screen's lifecycle is
    // below STARTED.
    val historyState by viewModel.historyState.collectAsStateWithLifecycle()

    // The applied filter, the already filtered list and the filter choices each come from their
    // own flow. This composable does no filtering itself; it only renders what the view model
    // publishes.
    val appliedDateFilter by viewModel.appliedDateFilter.collectAsStateWithLifecycle()
    val filteredTransactions by viewModel.filteredTransactions.collectAsStateWithLifecycle()
    val availableDateFilters by viewModel.availableDateFilters.collectAsStateWithLifecycle()

    // The date passed is the local date at the moment this effect runs, and it is the only input
    // the view model gets for working out filters and transactions.
    LaunchedOnce { viewModel.getFiltersAndThenTransactions(LocalDate.now()) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The drawer content built in onFilterTap captures appliedDateFilter and
        // availableDateFilters as they were at the last recomposition before the tap.
        TopBar(
            appliedDateFilter = appliedDateFilter,
            dateFilters = availableDateFilters,
            onFilterTap = {
                scaffoldViewModel.updateBottomDrawer { content ->
                    content.copyWithContent {
                        // On selection the filter is applied first and only then is the drawer
                        // dismissed, so the new filter is already requested when the menu
                        // disappears.
                        TransactionDateFilterMenu(
                            modifier = Modifier.padding(
                                horizontal = mediumPadding(),
                                vertical = largePadding(),
                            ),
                            selected = appliedDateFilter,
                            dates = availableDateFilters,
                            onSelect = { appliedFilter ->
                                viewModel.applyDateFilterSelection(appliedFilter)
                                scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
                            },
                        )
                    }
                }
            },
            onBack = onBack,
        )

        // The neutral200 background matches the top bar's container colour, so the bar and the
        // list read as one surface.
        ScrollingColumnWithBottomIndicator(
            modifier = Modifier.background(neutral200),
            scrollContent = {
            Column(
                modifier = Modifier.padding(
                    vertical = xxLargePadding(),
                    horizontal = mediumPadding(),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The section header is the applied filter's display name, or null while no filter
                // is applied.
                SectionSurface(
                    sectionHeader = appliedDateFilter?.displayName,
                ) {
                    // Any history state other than loading or idle falls to the empty else branch,
                    // leaving the section with no rows.
                    when (historyState) {
                        is EarnedWageAccessTransactionHistoryState.LoadingTransactions -> {
                            // Two placeholder rows with a divider between them stand in for
                            // content while transactions load.
                            TransactionDetailItemLoadingIndicator()
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = mediumPadding()),
                                color = neutral400,
                            )
                            TransactionDetailItemLoadingIndicator()
                        }
                        is EarnedWageAccessTransactionHistoryState.Idle -> {
                            // Each row is clickable as a whole and reports its transactionId. The
                            // date text is built with the current Context, so it can use
                            // resources.
                            filteredTransactions.forEachIndexed { index, transaction ->
                                TransactionDetailItem(
                                    modifier = Modifier.clickable { onTransactionTap(transaction.transactionId) },
                                    amount = transaction.directionalAmountDisplay,
                                    runningAccountBalance = transaction.runningAccountBalance,
                                    description = transaction.description,
                                    category = transaction.category,
                                    relevantDateDisplay = transaction.relevantDateDisplay(context = LocalContext.current),
                                )
                                // A divider only goes between rows. With three transactions,
                                // dividers follow indices 0 and 1 but not 2. With one transaction
                                // there is no divider, and an empty list draws nothing.
                                if (index < filteredTransactions.size - 1) {
                                    HorizontalDivider(
                                        modifier = Modifier.padding(horizontal = mediumPadding()),
                                        color = neutral400,
                                    )
                                }
                            }
                        }
                        else -> { /*nothing*/ }
                    }
                }
            }
        })
    }
}

/**
 * Renders the centered title, an optional back icon and, only when there are filters to choose
 * from, the filter action with a badge.
 */
@Composable
private fun TopBar(
    appliedDateFilter: TransactionMonthYearFilter?,
    dateFilters: List<TransactionMonthYearFilter>,
    onFilterTap: () -> Unit = {},
    onBack: (() -> Unit)?,
) {
    // An anonymous object groups the two string resource ids used by this bar.
    val strings = object {
        val topBarTitle = R.string.ewa_transaction_history_top_bar_title
        val filter = R.string.ewa_transaction_history_top_bar_filter
    }
    // The navigation icon slot gets an empty lambda when onBack is null, so no back button
    // appears.
    CenterAlignedTopAppBar(
        title = { Text(stringResource(strings.topBarTitle), style = workmateTypography.headline) },
        navigationIcon = if (onBack != null) {
            {
                AppTopBarIcon.TopBarIconBack.Content(
                    appTopBarColorsProvider = AppTopBarColors.Salt.copy(barIconColor = neutral0),
                    onClick = onBack,
                )
            }
        } else {
            {}
        },
        actions = {
            if (dateFilters.isNotEmpty()) {
                // The Row's clickable and the label's indication share this source. Because the
                // Row sets indication to null, a press anywhere in the Row shows the ripple only
                // on the label text.
                val filterInteractionSource = remember { MutableInteractionSource() }
                // The badge count can only be 0 or 1, since at most one month/year filter is
                // applied at a time.
                val menuBadgeCount = if (appliedDateFilter == null) 0 else 1
                Row(
                    modifier = Modifier
                        .clickable(
                            interactionSource = filterInteractionSource,
                            indication = null,
                            onClick = onFilterTap,
                        )
                        .padding(end = mediumPadding()),
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (menuBadgeCount > 0) {
                        // The circle is drawn behind the digit, centred on the text, with a radius
                        // equal to the text's larger side. A 10 by 16 text box gives a circle of
                        // radius 16 reaching past both sides.
                        Text(
                            text = menuBadgeCount.toString(),
                            style = withColor(workmateTypography.small, neutral0),
                            modifier = Modifier.drawBehind { drawCircle(color = brand800, radius = size.maxDimension) }
                        )
                    }
                    // The start padding adds a little more space after the badge on top of the
                    // Row's smallPadding spacing.
                    Text(
                        modifier = Modifier
                            .padding(
                                start = xxSmallPadding(),
                            )
                            .indication(
                                interactionSource = filterInteractionSource,
                                indication = ripple(),
                            ),
                        text = stringResource(strings.filter),
                        style = withColor(
                            workmateTypography.subhead,
                            brand800,
                        ).bold().underlined(),
                    )
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors()
            .copy(containerColor = neutral200),
    )
}

/**
 * With a filter applied, four choices and a back handler, this shows the badge "1", the underlined
 * filter label and the back icon.
 */
@Preview
@Composable
private fun TopBarPreview() = GustoTheme(palette = Palette.SALT) {
    TopBar(
        appliedDateFilter = TransactionMonthYearFilter("February 2022", 2, 2022),
        dateFilters = listOf(
            TransactionMonthYearFilter("March 2022", 3, 2022),
            TransactionMonthYearFilter("February 2022", 2, 2022),
            TransactionMonthYearFilter("January 2022", 1, 2022),
            TransactionMonthYearFilter("December 2021", 12, 2021)
        ),
        onFilterTap = { },
        onBack = {},
    )
}

/**
 * The filter choices are empty, so the whole filter action, badge included, is hidden even though
 * a filter is applied. onBack is null, so there is no back icon either.
 */
@Preview
@Composable
private fun TopBarPreview_NoFilter() = GustoTheme(palette = Palette.SALT) {
    TopBar(
        appliedDateFilter = TransactionMonthYearFilter("February 2022", 2, 2022),
        dateFilters = emptyList(),
        onBack = null,
    )
}

/**
 * Same filter setup as the first preview, but with onBack null, so the bar shows the badge and
 * label without a back icon.
 */
@Preview
@Composable
private fun TopBarPreview_NoBackButton() = GustoTheme(palette = Palette.SALT) {
    TopBar(
        appliedDateFilter = TransactionMonthYearFilter("February 2022", 2, 2022),
        dateFilters = listOf(
            TransactionMonthYearFilter("March 2022", 3, 2022),
            TransactionMonthYearFilter("February 2022", 2, 2022),
            TransactionMonthYearFilter("January 2022", 1, 2022),
            TransactionMonthYearFilter("December 2021", 12, 2021)
        ),
        onFilterTap = { },
        onBack = null,
    )
}
