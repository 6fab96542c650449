/*
 * Renders a year-to-date pay summary card from a single YtdPaySummaryUI: a date-range title, then
 * either the net pay amount or an empty-state message, then a legend list beside a pie chart, and
 * finally a link to the latest paystub. The summary's grossPayValid flag picks the header branch,
 * is passed to the legend as isEmptyState to grey it out, and decides whether the bottom link
 * appears at all. The pie chart is a classic Android view hosted through AndroidView and built and
 * configured by YtdPieChartHelper. remember blocks cache the formatted strings and chart lambdas,
 * keyed on their inputs.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1300
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.ItemColor
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryItemUI
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryUI
import com.telmedor.money.pay.paystubs.model.PayDistributionType
import com.telmedor.money.pay.paystubs.view.piechart.SafePieChart
import com.telmedor.money.pay.paystubs.view.piechart.YtdPieChartHelper
import com.telmedor.robots.gustoTestTag
import com.telmedor.robots.testTag

import org.joda.time.LocalDate

/**
 * Passed to YtdPieChartHelper.create only when the chart view is created, so a changed value
 * reaches views created afterwards, not one already on screen.
 */
const val HOLE_RADIUS = 60f
/**
 * Row weights for the legend and chart; after spacing, 300dp of free width splits into 135dp for
 * the legend and 165dp for the chart, which aspectRatio then makes 165dp tall.
 */
const val LABELS_WEIGHT = 0.45f
const val PIE_CHART_WEIGHT = 0.55f

/**
 * Sample summary used only by the previews below; it includes a GrossPay entry at 100 percent
 * alongside the individual pay items.
 */
private val ytdData = YtdPaySummaryUI(
    startDate = LocalDate.parse("2025-01-01"),
    endDate = LocalDate.parse("2025-10-17"),
    items = listOf(
        YtdPaySummaryItemUI(amount = 56000.34, percentage = 73, label = "Net Pay", distributionType = PayDistributionType.NetPay),
        YtdPaySummaryItemUI(amount = 9250.53, percentage = 12, label = "Federal income tax", distributionType = PayDistributionType.FederalIncomeTax),
        YtdPaySummaryItemUI(amount = 7671.28, percentage = 10, label = "State/local taxes", distributionType = PayDistributionType.StateLocalTax),
        YtdPaySummaryItemUI(amount = 7671.28, percentage = 10, label = "Social Security and Medicare", distributionType = PayDistributionType.SocialSecurityMedicare),
        YtdPaySummaryItemUI(amount = 1534.25, percentage = 5, label = "Other (deductions, etc.)", distributionType = PayDistributionType.Other),
        YtdPaySummaryItemUI(amount = 76712.79, percentage = 100, label = "Gross Pay", distributionType = PayDistributionType.GrossPay)
    )
)

/**
 * A composable that displays the Year-To-Date Pay Summary.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param yearToDateBreakdown The YTD pay summary data to be displayed.
 * @param surfaceCardStyle The styling configuration for the surface card.
 * @param onShowLatestPaystub A callback to be invoked when the "Show latest paystub" button is clicked.
 */
@Composable
fun YearToDatePaySummaryCard(
    modifier: Modifier = Modifier,
    yearToDateBreakdown: YtdPaySummaryUI,
    surfaceCardStyle: SurfaceCardStyle = SurfaceCardStyleDefaults(
        shape = RoundedCornerShape(16.dp),
        border = null,
        elevation = dimensionResource(R.dimen.elevation_100)
    ),
    onShowLatestPaystub: () -> Unit
) {
    // The caller's modifier and every visual property from surfaceCardStyle land on this Surface;
    // the inner summary keeps its own default modifier.
    Surface(
        modifier = modifier,
        shape = surfaceCardStyle.shape,
        color = surfaceCardStyle.color,
        shadowElevation = surfaceCardStyle.elevation,
        border = surfaceCardStyle.border
    ) {
        Column {
            YearToDatePaySummary(
                yearToDateBreakdown = yearToDateBreakdown,
                onShowLatestPaystub = onShowLatestPaystub
            )
        }
    }
}

/**
 * Content without the card chrome. It reads grossPayValid three times (header text, legend
 * styling, bottom link), while the chart always receives the whole summary whichever branch is
 * taken.
 */
@Composable
fun YearToDatePaySummary(
    modifier: Modifier = Modifier,
    yearToDateBreakdown: YtdPaySummaryUI,
    onShowLatestPaystub: () -> Unit
) {
    val isEmptyState = !yearToDateBreakdown.grossPayValid

    Column(modifier = modifier) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.margin_medium))) {
            YearToDateDateTitle(
                modifier = Modifier.testTag(YearToDatePaySummaryCardTestTags.DateRangeTitle),
                startDate = yearToDateBreakdown.startDate,
                endDate = yearToDateBreakdown.endDate
            )
            // When gross pay is not valid, a fixed empty-state string replaces the amount.
            if (!yearToDateBreakdown.grossPayValid) {
                GustoText(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen.margin_medium),
                            bottom = dimensionResource(R.dimen.margin_small)
                        )
                        .testTag(YearToDatePaySummaryCardTestTags.EmptyStateLabel),
                    text = stringResource(R.string.year_to_date_pay_amount_empty),
                    style = withColor(workmateTypography.list, neutral1900)
                )
            } else {
                // A null netPayItem leaves the header with no amount at all, so the title is
                // followed directly by the divider.
                yearToDateBreakdown.netPayItem?.let { netPayItem ->
                    val netPayAmount = netPayItem.amount
                    // Keyed on the amount, so asCurrency runs again only when the amount changes,
                    // not on every recomposition.
                    val amountString = remember(netPayAmount) { netPayItem.amount.asCurrency() }
                    GustoText(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen.margin_medium),
                                bottom = dimensionResource(R.dimen.margin_large)
                            )
                            .testTag(YearToDatePaySummaryCardTestTags.TakeHomePay),
                        text = amountString,
                        style = withColor(workmateTypography.titleLarge, neutral1900)
                    )
                }
            }
            // Spans the padded column's width, separating the header from the legend and chart
            // row.
            Divider()
            // Top alignment keeps a tall legend and the square chart starting on the same line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.margin_large),
                        bottom = dimensionResource(R.dimen.margin_small)
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_xsmall)),
                verticalAlignment = Alignment.Top
            ) {
                // Receives breakdownItems rather than the raw items list, so which entries appear
                // is decided by YtdPaySummaryUI.
                YearToDateDistributionList(
                    modifier = Modifier.weight(LABELS_WEIGHT),
                    items = yearToDateBreakdown.breakdownItems,
                    isEmptyState = isEmptyState
                )
                // Width comes from the weight and aspectRatio(1f) sets the height equal to it; the
                // order matters because aspectRatio needs the resolved width.
                YearToDatePieChart(
                    modifier = Modifier
                        .weight(PIE_CHART_WEIGHT)
                        .aspectRatio(1f)
                        .testTag(YearToDatePaySummaryCardTestTags.PieChart),
                    summary = yearToDateBreakdown
                )
            }
            // In the empty state the card ends after the chart row, with no divider and no paystub
            // link.
            if (yearToDateBreakdown.grossPayValid) {
                // Indented by an extra medium margin on top of the column's padding, unlike the
                // first divider.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.margin_medium))
                )
                ShowLatestPaystubButton(
                    onClick = onShowLatestPaystub
                )
            }
        }
    }
}

@Composable
private fun YearToDateDateTitle(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate
) {
    // The pattern keeps only month and day, so the title never shows the year; the two parts are
    // joined as "start - end" and passed into the string resource.
    val start = remember(startDate) { startDate.format("MMM d") }
    val end = remember(endDate) { endDate.format("MMM d") }

    GustoText(
        modifier = modifier,
        text = stringResource(R.string.year_to_date_pay_label, "$start - $end"),
        style = withColor(workmateTypography.subhead.Medium(), neutral1200)
    )
}

/**
 * One row per item: a colour dot, the label, and beneath it the amount with its percentage.
 */
@Composable
private fun YearToDateDistributionList(
    items: List<YtdPaySummaryItemUI>,
    isEmptyState: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_medium))
    ) {
        val marginXXSmall = dimensionResource(R.dimen.xx_small_padding)
        val marginXSmall = dimensionResource(R.dimen.margin_small)

        // Greys the labels in the empty state; the amount line needs no such choice because it is
        // blank then.
        val primaryTextColor = if (isEmptyState) neutral1200 else neutral1900

        // Items with a null label are skipped entirely, so they get no dot, no row and no test
        // tag.
        items.forEach { item ->
            val label = item.label ?: return@forEach

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .gustoTestTag(YearToDatePaySummaryCardTestTags.deductionItemTag(item.distributionType)),
                horizontalArrangement = Arrangement.spacedBy(marginXSmall),
                verticalAlignment = Alignment.Top
            ) {
                // The empty state forces every dot to the neutral colour, whatever the item's
                // type.
                ColorDot(itemColor = if (isEmptyState) ItemColor.NEUTRAL_300 else item.distributionType.itemColor)

                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    GustoText(
                        modifier = Modifier.padding(bottom = marginXXSmall),
                        text = label,
                        style = withColor(workmateTypography.small, primaryTextColor),
                        textAlign = TextAlign.Start
                    )

                    // Typed as CharSequence so that either the empty String or the AnnotatedString
                    // can be passed to the same GustoText.
                    val annotatedString: CharSequence = if (isEmptyState) {
                        ""
                    } else {
                        // For amount 9250.53 and percentage 12, this yields the currency text in
                        // medium neutral1900, a space, then "(12%)" in normal-weight neutral1300.
                        buildAnnotatedString {
                            withStyle(SpanStyle(color = neutral1900, fontWeight = FontWeight.Medium)) {
                                append(item.amount.asCurrency())
                            }
                            append(" ")
                            withStyle(SpanStyle(color = neutral1300, fontWeight = FontWeight.Normal)) {
                                append("(")
                                append(item.percentage.toString())
                                append("%)")
                            }
                        }
                    }

                    // The style colour applies only to unstyled characters; the span colours above
                    // override it for the amount and the percentage.
                    GustoText(
                        text = annotatedString,
                        style = withColor(workmateTypography.small, neutral1900),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

@Composable
private fun YearToDatePieChart(
    modifier: Modifier = Modifier,
    summary: YtdPaySummaryUI
) {
    // Memoize the factory and update lambdas to avoid wasteful re-allocations on recompositions.
    val factory = remember {
        { context: Context -> YtdPieChartHelper.create(context, HOLE_RADIUS) }
    }
    // Keyed on summary, so a new lambda capturing the new summary is made only when the summary
    // changes, and AndroidView then runs it to reconfigure the existing chart.
    val update = remember(summary) {
        { chart: SafePieChart -> with(YtdPieChartHelper) { chart.configure(summary) } }
    }

    // AndroidView calls factory once per view instance, then runs update after creation and again
    // whenever the update lambda changes.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}

@Composable
private fun ShowLatestPaystubButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The same string serves as the visible text and as the accessibility click label.
    val actionDescription = stringResource(R.string.show_latest_pay_check)

    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        modifier = modifier
            .clickable(
                onClickLabel = actionDescription,
                role = Role.Button,
                onClick = onClick
            )
            .padding(mediumPadding())
            .testTag(YearToDatePaySummaryCardTestTags.ShowLatestPayButton),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) takes the remaining width, pushing the chevron to the end; long text is cut
        // to one line with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f),
            text = actionDescription,
            style = workmateTypography.bodyMedium,
            color = brand900,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // No content description, since the row already carries the button role and the click
        // label.
        Iconography.CHEVRON_RIGHT.Icon(
            modifier = Modifier
                .size(dimensionResource(R.dimen.paystub_details_card_chevron_size)),
            tint = brand900,
            contentDescription = null
        )
    }
}

@Composable
private fun Divider(
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended after the caller's modifier, so any padding the caller passes
    // narrows the line inside the full width.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        color = neutral300
    )
}

// ================================================ START PREVIEW =================================================//

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true, name = "YTD: Populated with Data")
@Composable
private fun YearToDatePaySummaryCardPreview_Populated() {
    // Shows the populated card with the sample data and a no-op click handler.
    GustoTheme {
        YearToDatePaySummaryCard(yearToDateBreakdown = ytdData, onShowLatestPaystub = {})
    }
}


@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true, name = "YTD: Empty State (Zero Gross Pay)")
@Composable
private fun YearToDatePaySummaryCardPreview_Empty() {
    GustoTheme {
        // The copy keeps the sample dates but replaces the items with a single zero net pay entry
        // and no GrossPay entry; the card then renders whichever state grossPayValid derives from
        // that list.
        YearToDatePaySummaryCard(
            yearToDateBreakdown = ytdData.copy(
                items = listOf(
                    YtdPaySummaryItemUI(
                        amount = 0.0,
                        percentage = 0,
                        label = "Net Pay",
                        PayDistributionType.NetPay
                    )
                )
            ),
            onShowLatestPaystub = {}
        )
    }
}
