/*
 * Renders the account information section of the savings overview. It picks one of three layouts
 * from the view model's account-info result: a skeleton loader, a card filled with balances and
 * links, or an error card. All three layouts start with the same SectionHeader, and the loader and
 * content layouts place their rows inside the same bordered SectionContentSurface card. The
 * content layout reads the UI model from the view model and sends info-icon taps, row taps and
 * account-details taps through the feature navigator. Retries call the view model's
 * fetchAccountInfo, either from a single missing balance row or from the whole-section error card.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.error.SurfaceCardErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.gustosavings.R
import com.telmedor.money.banking.R as BankingR
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.model.SavingsAccountInfoUI
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.money.savings.overview.view.components.AccountInfoTitleData
import com.telmedor.money.savings.overview.view.components.OverviewAccountInfoErrorItem
import com.telmedor.money.savings.overview.view.components.OverviewAccountInfoItem
import com.telmedor.money.savings.overview.view.components.OverviewNavigationItem
import com.telmedor.money.savings.overview.view.drawers.OverviewDrawer
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel

@Composable
fun OverviewAccountInfo(viewModel: SavingsOverviewViewModel) {
    // The branch is chosen from the current result, and any other RepoResult subtype renders
    // nothing for this section.
    when (val result = viewModel.accountInfoResult.value) {
        is RepoResult.Loading -> {
            OverviewAccountInfoLoading(Modifier.padding(top = mediumPadding()))
        }
        is RepoResult.Complete -> {
            // On Complete, content appears only when accountInfoUI is non-null. A null UI model
            // leaves the whole section blank, including the header.
            viewModel.accountInfoUI.value?.let {
                // fetchAccountInfo is passed as onRetry so that any balance row with no value can
                // request the data again.
                OverviewAccountInfoContent(it, viewModel.analytics, viewModel::fetchAccountInfo)
            }
        }
        is RepoResult.Error -> {
            OverviewAccountInfoError(Modifier.padding(top = mediumPadding()), viewModel)
        }
        else -> Unit
    }
}

@Composable
fun OverviewAccountInfoContent(
    accountInfoUI: SavingsAccountInfoUI,
    analytics: SavingsAnalytics,
    onRetry: () -> Unit
) {
    // The navigator may be null. Every use below goes through ?., so taps on info icons and rows
    // do nothing when there is no navigator.
    val featureHandler = featureNavigator()

    Column(
        modifier = Modifier
            .padding(top = mediumPadding())
            .testTag("savings_overview_account_info_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader()

        SectionContentSurface(Modifier.padding(top = mediumPadding())) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = smallPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The let block returns the item call's Unit result, never null, so the elvis
                // branch runs only when availableBalanceDisplay is null. In that case a retry row
                // with its own error title takes the balance row's place, and its info icon is
                // turned off.
                accountInfoUI.availableBalanceDisplay?.let {
                    OverviewAccountInfoItem(
                        accountInfoTitleData = AccountInfoTitleData(
                            titleRes = R.string.savings_overview_available_balance,
                            showInfoIcon = true,
                            onInfoIconClicked = { featureHandler?.showDrawer(OverviewDrawer.AvailableBalance) }
                        ),
                        description = it
                    )

                } ?:
                OverviewAccountInfoErrorItem(
                    accountInfoTitleData = AccountInfoTitleData(R.string.savings_overview_available_balance_error, false),
                    onRetry = onRetry
                )

                // Dividers sit only between rows and are inset horizontally by mediumPadding, so
                // they do not reach the card's edges.
                Divider(
                    modifier = Modifier.padding(horizontal = mediumPadding()),
                    color = neutral300
                )

                // This works the same way as the available balance row: a null
                // accountBalanceDisplay swaps in an error row that offers a retry, and it opens
                // the AccountBalance drawer instead.
                accountInfoUI.accountBalanceDisplay?.let {
                    OverviewAccountInfoItem(
                        accountInfoTitleData = AccountInfoTitleData(
                            titleRes = R.string.savings_overview_account_balance,
                            showInfoIcon = true,
                            onInfoIconClicked = { featureHandler?.showDrawer(OverviewDrawer.AccountBalance) }
                        ),
                        description = it
                    )
                } ?:
                OverviewAccountInfoErrorItem(
                    accountInfoTitleData = AccountInfoTitleData(R.string.savings_overview_account_balance_error, false),
                    onRetry = onRetry
                )

                Divider(
                    modifier = Modifier.padding(horizontal = mediumPadding()),
                    color = neutral300
                )

                // The auto-savings row and its trailing divider are both left out when
                // dollarAmountPaycheckSplit is null. The amount is inserted into the per-paycheck
                // string as a format argument, and tapping the row opens the paycheck splitter.
                accountInfoUI.dollarAmountPaycheckSplit?.let { amount ->
                    OverviewAccountInfoItem(
                        accountInfoTitleData = AccountInfoTitleData(R.string.savings_overview_auto_savings, false, null),
                        description = stringResource(R.string.savings_overview_per_paycheck, amount),
                        showCaret = true,
                        onRowClicked = { featureHandler?.showPaycheckSplitter() }
                    )

                    // This divider sits inside the let block so that, with no paycheck split, no
                    // divider appears directly above the account details link.
                    Divider(
                        modifier = Modifier.padding(horizontal = mediumPadding()),
                        color = neutral300
                    )
                }

                // The account details link is always the last row. It sends the analytics event
                // first, and the event fires even when the navigator is null.
                OverviewNavigationItem(R.string.savings_overview_account_details) {
                    analytics.tapGoalDetails()
                    featureHandler?.showAccountDetails()
                }
            }
        }
    }
}

/**
 * Shows the header above a card-style error message instead of the rows. Its action calls
 * fetchAccountInfo to refetch the whole section, not a single balance.
 */
@Composable
private fun OverviewAccountInfoError(modifier: Modifier, viewModel: SavingsOverviewViewModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader()
        SurfaceCardErrorLayout(
            modifier = Modifier
                .padding(top = mediumPadding())
                .testTag("savings_overview_account_info_section_error"),
            text = stringResource(R.string.savings_overview_account_info_section_error),
            errorActionConfig = ErrorActionConfig(onClick = viewModel::fetchAccountInfo)
        )
    }
}

/**
 * This is the shared section title. Its style is body1 with its size and line height overridden to
 * 16sp and 21sp, then the neutral1400 color and bold weight are applied.
 */
@Composable
private fun SectionHeader() {
    GustoText(
        text = stringResource(R.string.savings_overview_account_info_title),
        style = workmateTypography.androidTypography.body1.copy(
            fontSize = 16.sp,
            lineHeight = 21.sp
        ).withColor(neutral1400).bold()
    )
}

/**
 * Wraps the rows in a rounded, bordered and elevated card whose corner radius and elevation come
 * from banking dimension resources. The inner column fills the width and paints neutral0 over the
 * surface's neutral100, so neutral0 is the fill that shows behind the rows.
 */
@Composable
private fun SectionContentSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            dimensionResource(BankingR.dimen.card_corner_radius)
        ),
        color = neutral100,
        border = BorderStroke(hairlineWidth(), neutral300),
        elevation = dimensionResource(BankingR.dimen.card_elevation)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

/**
 * The loader mirrors the content layout, with the same header and card, so the section keeps a
 * similar shape while loading. It is public and takes a modifier so the caller can supply the top
 * padding.
 */
@Composable
fun OverviewAccountInfoLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .testTag("savings_overview_account_info_loader"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader()
        SectionContentSurface(Modifier.padding(top = mediumPadding())) {
            // It shows two placeholder rows, whether or not the loaded content later includes the
            // optional auto-savings row.
            repeat(2) {
                AccountInfoItemLoadSkeleton()
            }
        }
    }
}

/**
 * Draws one placeholder row: a caption bar and a shorter callout bar stacked on the left, and a
 * caret-sized block at the top right.
 */
@Composable
internal fun AccountInfoItemLoadSkeleton() {
    Row(
        modifier = Modifier.padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column all the row width left over after the caret block. The
        // bars' 0.4 and 0.2 width fractions are measured against that remaining width, not the
        // full card width.
        Column(
            modifier = Modifier
                .padding(horizontal = smallPadding())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LoadSkeleton(
                Modifier
                    .fillMaxWidth(0.4f)
                    .height(dimensionResource(BankingR.dimen.skeleton_caption_height))
            )

            LoadSkeleton(
                Modifier
                    .padding(top = xxSmallPadding())
                    .fillMaxWidth(0.2f)
                    .height(dimensionResource(BankingR.dimen.skeleton_callout_height))
            )
        }

        // The caret block has a fixed size, with height and width taken from dimension resources,
        // so it keeps its size while the text bars take up the rest of the row.
        LoadSkeleton(
            Modifier
                .padding(start = xxSmallPadding())
                .height(dimensionResource(BankingR.dimen.skeleton_caret_height))
                .width(dimensionResource(BankingR.dimen.skeleton_caret_width))
        )
    }
}
