/*
 * Draws the retirement dashboard screen from a UI state that is loading, success or error, inside
 * a scaffold whose collapsible title bar has back and manage actions. On success, a scrolling
 * column stacks the assets chart in an overlapping header, then the contribution and portfolio
 * sections and a caption disclaimer. Every user action leaves through a callback, and the
 * composables keep no state of their own apart from the scroll position. An info sheet is shown
 * whenever activeInfoSheet is non-null, over whichever state is drawn. The caller opens it through
 * onInfoClick and closes it through onDismissInfoSheet.
 */
package com.telmedor.retirement.view.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.components.sheet.SheetToolbarConfig
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral1200
import com.telmedor.retirement.R
import com.telmedor.retirement.domain.model.Period
import com.telmedor.retirement.view.components.AssetsChart
import com.telmedor.retirement.view.components.ContributionBar
import com.telmedor.retirement.view.components.PortfolioCard
import com.telmedor.retirement.view.components.RetirementCard
import com.telmedor.retirement.view.components.RetirementContributionLegend
import com.telmedor.retirement.view.components.RetirementErrorState
import com.telmedor.retirement.view.components.RetirementHeaderOverlap
import com.telmedor.retirement.view.components.RetirementInfoSheet
import com.telmedor.retirement.view.components.RetirementLoadingState
import com.telmedor.retirement.view.components.RetirementSectionHeader
import com.telmedor.retirement.view.model.RetirementContributionUI
import com.telmedor.retirement.view.model.RetirementPortfolioUI
import com.telmedor.retirement.vm.RetirementDashboardUiState

/**
 * The caller owns all data and sheet visibility, so it must feed back a new uiState or
 * activeInfoSheet for any callback to change the screen. With the default null for
 * activeInfoSheet, no sheet is ever drawn.
 */
@Composable
internal fun RetirementDashboardContent(
    uiState: RetirementDashboardUiState,
    onNavigateBack: () -> Unit,
    onRetry: () -> Unit,
    onSelectPeriod: (Period) -> Unit,
    onInfoClick: (RetirementInfoSheet) -> Unit,
    onDismissInfoSheet: () -> Unit,
    onManage: () -> Unit,
    activeInfoSheet: RetirementInfoSheet? = null,
    modifier: Modifier = Modifier,
) {
    // The scaffold's modifier marks navigation-bar and keyboard insets as consumed, so inset-aware
    // descendants do not pad for those areas a second time.
    WorkbenchScaffold(
        topBarConfig =
        TopBarConfig.CollapsibleTitle(
            title = StringData.Resource(R.string.retirement_dashboard_title),
            navigationAction = TopBarNavigationAction(onClick = onNavigateBack),
            primaryAction =
            TopBarAction.Text(
                text = StringData.Resource(R.string.retirement_dashboard_action_manage),
                testTag = "retirement_dashboard_top_bar_manage_link",
                onClick = onManage,
            ),
        ),
        modifier =
        modifier.consumeWindowInsets(
            WindowInsets.navigationBars.union(WindowInsets.ime),
        ),
    ) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the branch matching the current state is composed, so switching states replaces
            // the whole body below the top bar.
            when (uiState) {
                is RetirementDashboardUiState.Loading -> {
                    // The loading indicator sits in the Box aligned to its top-start corner,
                    // inside the scaffold's inner padding.
                    RetirementLoadingState()
                }
                is RetirementDashboardUiState.Success -> {
                    // The scroll state is remembered, so the offset survives recomposition while
                    // the state stays Success. Leaving Success and returning creates a fresh state
                    // scrolled to the top. Children are centered horizontally with an S400 gap
                    // between the header and the padded column.
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                        verticalArrangement =
                        Arrangement.spacedBy(SpacingToken.Base.S400.value),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The chart sits outside the horizontally padded column below, so the
                        // header is not inset by the content padding.
                        RetirementHeaderOverlap {
                            // A period tap is only forwarded; the chart changes only when a later
                            // state carries a different selectedPeriod. Its info button always
                            // asks for the CurrentBalance sheet.
                            AssetsChart(
                                data = uiState.data.history,
                                selectedPeriod = uiState.data.selectedPeriod,
                                availablePeriods = uiState.data.availablePeriods,
                                onSelectPeriod = onSelectPeriod,
                                onInfoClick = { onInfoClick(RetirementInfoSheet.CurrentBalance) },
                            )
                        }

                        // This column applies the semantic horizontal content padding to both
                        // sections and the disclaimer, and spaces them S400 apart.
                        Column(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING.value,
                                ),
                            verticalArrangement =
                            Arrangement.spacedBy(SpacingToken.Base.S400.value),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Passing Modifier here is the same as the default, so the section
                            // adds only its own full-width sizing.
                            RetirementContributionSection(
                                contribution = uiState.data.contribution,
                                modifier = Modifier,
                            )

                            // The portfolio card's performance info action is mapped to the
                            // LifetimeReturn sheet, which is the second sheet reachable from this
                            // screen.
                            RetirementPortfolioSection(
                                portfolio = uiState.data.portfolio,
                                onPerformanceInfoClick = {
                                    onInfoClick(RetirementInfoSheet.LifetimeReturn)
                                },
                                modifier = Modifier,
                            )

                            // The S200 top padding adds to the column's S400 gap above the
                            // disclaimer. The S400 bottom padding leaves room after the last line
                            // when the column is scrolled to its end.
                            WorkbenchText(
                                text = StringData.Resource(R.string.retirement_dashboard_image_disclaimer),
                                typeface = TypefaceToken.Caption,
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = SpacingToken.Base.S200.value,
                                        bottom = SpacingToken.Base.S400.value,
                                    ),
                                color = neutral1200,
                            )
                        }
                    }
                }
                is RetirementDashboardUiState.Error -> {
                    // The error view's retry goes straight to onRetry; nothing here resets the
                    // sheet or scroll.
                    RetirementErrorState(onRetry = onRetry)
                }
            }

            // The sheet is placed after the when inside the same Box, so it can appear over the
            // loading, success or error body alike. The null check also smart-casts
            // activeInfoSheet so titleRes and bodyRes can be read.
            if (activeInfoSheet != null) {
                // Dismissing only calls onDismissInfoSheet. The sheet stays on screen until the
                // caller passes null again.
                WorkbenchBottomSheet(
                    onDismissRequest = onDismissInfoSheet,
                    toolbarConfig =
                    SheetToolbarConfig(
                        title = StringData.Resource(activeInfoSheet.titleRes),
                    ),
                ) {
                    // The body text comes from the sheet's bodyRes, with S400 vertical padding
                    // separating it from the toolbar title.
                    WorkbenchText(
                        text = StringData.Resource(activeInfoSheet.bodyRes),
                        typeface = TypefaceToken.Body,
                        modifier =
                        Modifier.padding(
                            vertical = SpacingToken.Base.S400.value,
                        ),
                        color = WorkbenchTheme.colors.onSurface,
                    )
                    // A trailing S600 spacer keeps the body text from ending flush with the
                    // sheet's bottom edge.
                    VerticalSpacer(SpacingToken.Base.S600)
                }
            }
        }
    }
}

/**
 * Stacks a section header above one card, S400 apart, filling the width given by the padded parent
 * column.
 */
@Composable
private fun RetirementContributionSection(
    contribution: RetirementContributionUI,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.Start,
    ) {
        RetirementSectionHeader(
            title = StringData.Resource(R.string.retirement_contribution_section_title),
        )

        // The per-pay-period amount is the card title with the cadence label as suffix, and the
        // employer contribution is the subtitle. With no matchTag the tag label is null and the
        // style falls back to SUCCESS_OUTLINED; otherwise both come from the tag.
        RetirementCard(
            title = contribution.perPayPeriodAmount,
            titleSuffix = contribution.cadenceLabel,
            subtitle = contribution.employerContribution,
            subtitleTagLabel = contribution.matchTag?.let { StringData.Resource(it.labelRes) },
            subtitleTagStyle = contribution.matchTag?.style ?: TagStyleDefault.SUCCESS_OUTLINED,
        ) {
            Column(
                verticalArrangement =
                Arrangement.spacedBy(SpacingToken.Base.S300.value),
                horizontalAlignment = Alignment.Start,
            ) {
                // The bar receives the year-to-date and projected fractions unchanged; no clamping
                // or scaling happens here.
                ContributionBar(
                    year = contribution.year,
                    ytdFraction = contribution.ytdProgressFraction,
                    projectionFraction = contribution.projectedProgressFraction,
                )

                // The legend pairs fixed year-to-date and projected labels with the amounts from
                // the same contribution model that feeds the bar.
                RetirementContributionLegend(
                    ytdLabel = StringData.Resource(R.string.retirement_contribution_legend_ytd),
                    ytdAmount = contribution.ytdAmount,
                    projectedLabel = StringData.Resource(R.string.retirement_contribution_legend_projected),
                    projectedAmount = contribution.projectedAmount,
                )
            }
        }
    }
}

/**
 * Same header-over-card layout as the contribution section. The info click is passed through
 * unchanged, so this composable decides no sheet itself.
 */
@Composable
private fun RetirementPortfolioSection(
    portfolio: RetirementPortfolioUI,
    onPerformanceInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.Start,
    ) {
        RetirementSectionHeader(
            title = StringData.Resource(R.string.retirement_portfolio_section_title),
        )
        PortfolioCard(
            portfolio = portfolio,
            onPerformanceInfoClick = onPerformanceInfoClick,
        )
    }
}

@UIModePreviews
@Composable
private fun RetirementDashboardContentSuccessPreview() {
    WorkbenchTheme(false) {}
}

@UIModePreviews
@Composable
private fun RetirementDashboardContentLoadingPreview() {
    WorkbenchTheme(false) {}
}

@UIModePreviews
@Composable
private fun RetirementDashboardContentErrorPreview() {
    WorkbenchTheme(false) {}
}
