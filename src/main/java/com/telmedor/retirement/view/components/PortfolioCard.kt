/*
 * Renders a retirement portfolio summary card and its previews. PortfolioCard passes the
 * allocation summary and portfolio name to RetirementCard and fills its content with
 * PortfolioPerformanceRow. That row maps the PerformanceTrend to an optional arrow and lays out
 * the label, arrow, value text and info button, forwarding taps to the caller's callback. The
 * preview builds one sample per trend through previewPortfolio and stacks them in a themed column.
 * Nothing is remembered between recompositions; every value comes from the parameters.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.retirement.R
import com.telmedor.retirement.view.model.PerformanceTrend
import com.telmedor.retirement.view.model.RetirementPortfolioUI

/** A card displaying the allocation summary, portfolio name, and performance. */
@Composable
internal fun PortfolioCard(portfolio: RetirementPortfolioUI, onPerformanceInfoClick: () -> Unit, modifier: Modifier = Modifier) {
    // The allocation summary goes in as the card's first positional argument and the portfolio
    // name as its subtitle, with the performance row as the trailing content.
    RetirementCard(portfolio.allocationSummary, modifier, subtitle = portfolio.portfolioName) {
        PortfolioPerformanceRow(
            data = portfolio.performanceValue,
            trend = portfolio.performanceTrend,
            onInfoClick = onPerformanceInfoClick,
        )
    }
}

/**
 * A row showing the performance label on the left, and on the right
 * a performance trend arrow, the formatted value, and an info icon button.
 */
@Composable
private fun PortfolioPerformanceRow(data: StringData, trend: PerformanceTrend, onInfoClick: () -> Unit) {
    // fillMaxWidth together with SpaceBetween pins the label to the start edge and the inner group
    // to the end edge; without the full width the row would wrap its content and the two groups
    // would sit side by side.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WorkbenchText(
            data = StringData.Resource(R.string.retirement_portfolio_performance_label),
            typeface = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The when has no else branch, so a new PerformanceTrend value will not compile until
            // it is mapped here. FLAT maps to null, which means no arrow is drawn.
            val icon = when (trend) {
                PerformanceTrend.UP -> Icons.ARROW_UP
                PerformanceTrend.DOWN -> Icons.ARROW_DOWN
                PerformanceTrend.FLAT -> null
            }
            // When the trend is FLAT nothing is emitted here, so spacedBy leaves a single S100
            // gap, between the value and the button.
            icon?.let {
                Icon(
                    icon = it,
                    size = IconSize.Small,
                    color = WorkbenchTheme.colors.onSurface,
                )
            }
            // The value is shown exactly as supplied, so any sign or formatting must already be in
            // the StringData, for example "-12.34" in the DOWN preview.
            WorkbenchText(
                data = data,
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurface,
            )
            // The button does nothing itself and only forwards clicks to onInfoClick. Its content
            // description comes from a string resource for accessibility.
            InfoIconButton(
                onClick = onInfoClick,
                contentDescription = StringData.Resource(R.string.retirement_portfolio_performance_info_content_description),
            )
        }
    }
}

@UIModePreviews
@Composable
private fun PortfolioCardPreview() {
    WorkbenchTheme(false) {
        PortfolioCardPreviewBody()
    }
}

@Composable
internal fun PortfolioCardPreviewBody() {
    // S400 is used both as the outer padding and as the gap between the stacked cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(WorkbenchTheme.colors.background)
            .padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.Start,
    ) {
        // Positive/Up percentage
        val portfolioUp = previewPortfolio(PerformanceTrend.UP, "87.69")
        // The click callbacks are empty lambdas because the preview only shows the layout.
        PortfolioCard(portfolio = portfolioUp, onPerformanceInfoClick = { })

        // Negative/Down percentage
        val portfolioDown = previewPortfolio(PerformanceTrend.DOWN, "-12.34")
        PortfolioCard(portfolio = portfolioDown, onPerformanceInfoClick = { })

        // Flat/Zero percentage
        val portfolioFlat = previewPortfolio(PerformanceTrend.FLAT, "0.00")
        PortfolioCard(portfolio = portfolioFlat, onPerformanceInfoClick = { })
    }
}

/**
 * Only the trend and the performance string vary between samples. The allocation arguments 79 and
 * 21 and the custom name stay fixed, and the performance string is passed as the format argument
 * of the all-time resource.
 */
private fun previewPortfolio(trend: PerformanceTrend, performance: String) = RetirementPortfolioUI(
    allocationSummary = StringData.Resource(R.string.retirement_portfolio_allocation_format, 79, 21),
    portfolioName = StringData.Resource(R.string.retirement_portfolio_name_custom),
    performanceValue = StringData.Resource(R.string.retirement_portfolio_performance_all_time_format, performance),
    performanceTrend = trend,
)
