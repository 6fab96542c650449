/*
 * Renders a retirement balance card whose content depends on the RetirementBalanceHistoryUI
 * variant: Populated gets a header, a period row and a chart, while Empty and Unavailable get a
 * placeholder card with a message. Scrub state lives only in AssetsChart as a nullable point
 * index. That index is resolved to a ChartPoint and passed down to BalanceHistoryHeader and
 * ScrubAwarePeriodRow, and the chart writes it back through onScrubIndexChange. The selected
 * period is not held here: the caller supplies selectedPeriod and receives new choices through
 * onSelectPeriod. Previews build sample ChartPoint lists to show populated, scrubbing, flat,
 * declining, empty and unavailable cases.
 */
package com.telmedor.retirement.view.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.ThemedGradient
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand1200
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.parsnip200
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.retirement.R
import com.telmedor.retirement.domain.model.Period
import com.telmedor.retirement.view.model.ChartPoint
import com.telmedor.retirement.view.model.RetirementBalanceHistoryUI

import java.util.Locale

/**
 * Assets Chart component that adapts to available data.
 *
 *   - **Populated** — renders the chart and period selector.
 *   - **Empty / Unavailable** — shows a uniform placeholder card.
 *   - **During scrub** — the total balance swaps for the scrubbed point's
 *     balance and the breakdown line swaps for the scrubbed point's contributions.
 *     The period selector dropdown is replaced by the point's label for the duration of the scrub.
 */
@Composable
fun AssetsChart(
    data: RetirementBalanceHistoryUI,
    selectedPeriod: Period,
    availablePeriods: List<Period>,
    onSelectPeriod: (Period) -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no keys, so the gradient is built once and kept across recompositions; only the
    // conversion to a Brush below runs on each composition.
    val backgroundGradient = remember {
        ThemedGradient.Linear(
            ThemedGradient.Stop.Themed(brand200, brand1200),
            ThemedGradient.Stop.Themed(parsnip200, brand1100)
        )
    }

    // clip comes before background so the gradient is painted inside the rounded corners; with the
    // order swapped the background would be drawn with square corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(RadiusToken.Base.R500.value))
            .background(backgroundGradient.toBrush())
    ) {
        // Only Populated draws the period row and chart; Empty and Unavailable share one
        // placeholder card and differ only in the message resource they pass.
        when (data) {
            is RetirementBalanceHistoryUI.Populated -> {
                val points = data.points
                // Keyed on points, so a new points list (for example after a period change) resets
                // the scrub to null instead of carrying an index into a different series.
                var scrubIndex by remember(points) { mutableStateOf<Int?>(null) }
                // getOrNull turns an out-of-range index into null: index 9 against a 6-point list
                // yields no scrub point, and the header falls back to the totals instead of
                // throwing.
                val scrubbed = scrubIndex?.let { data.points.getOrNull(it) }

                // The header and the period row receive the same scrubbed point, so both switch
                // into and out of scrub mode in the same recomposition.
                BalanceHistoryHeader(
                    balance = data.balance,
                    breakdown = data.breakdown,
                    scrubPoint = scrubbed,
                    onInfoClick = onInfoClick,
                )

                // The start and end padding match the header's S400 inset, so the period label
                // lines up under the balance text.
                ScrubAwarePeriodRow(
                    scrubPoint = scrubbed,
                    selectedPeriod = selectedPeriod,
                    availablePeriods = availablePeriods,
                    onSelectPeriod = onSelectPeriod,
                    modifier = Modifier.padding(
                        start = SpacingToken.Base.S400.value,
                        end = SpacingToken.Base.S400.value,
                        bottom = SpacingToken.Base.S100.value
                    )
                )

                // The chart gets the raw index, and the lambda writes it into scrubIndex, which
                // recomposes the header and period row from that single state.
                RetirementBalanceHistoryChart(
                    points = points,
                    scrubIndex = scrubIndex,
                    onScrubIndexChange = { scrubIndex = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.retirement_balance_card_chart_height))
                )

                // Adds S400 of space under the chart so the gradient extends past the chart's
                // bottom edge.
                VerticalSpacer(SpacingToken.Base.S400)
            }

            is RetirementBalanceHistoryUI.Empty -> {
                // The balance is still shown in this state; only the chart area is replaced by the
                // empty-history message.
                BalanceHistoryPlaceholderCard(
                    balance = data.balance,
                    message = StringData.Resource(R.string.retirement_balance_empty_message),
                    onInfoClick = onInfoClick,
                )
            }

            is RetirementBalanceHistoryUI.Unavailable -> {
                BalanceHistoryPlaceholderCard(
                    balance = data.balance,
                    message = StringData.Resource(R.string.retirement_balance_unavailable_message),
                    onInfoClick = onInfoClick,
                )
            }
        }
    }
}

/**
 * Shows the total balance and breakdown at rest. When scrubPoint is non-null, it shows that
 * point's balance and contributions instead, so a null scrubPoint means no scrub is in progress.
 */
@Composable
fun BalanceHistoryHeader(
    balance: StringData,
    breakdown: StringData,
    scrubPoint: ChartPoint?,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SpacingToken.Base.S400.value,
                top = SpacingToken.Base.S400.value,
                end = SpacingToken.Base.S400.value,
                bottom = SpacingToken.Base.S200.value
            ),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value)
    ) {
        // The elvis picks the scrubbed balance when one exists; in the scrubbing preview, index 6
        // shows "$113,400.00" instead of "$132,183.05".
        val activeBalance = scrubPoint?.balanceFormatted ?: balance
        BalanceRow(balance = activeBalance, onInfoClick = onInfoClick)

        // The breakdown line is replaced, not supplemented: at index 6 the subtext carries
        // "$112,000.00" from PREVIEW_CONTRIBUTIONS.
        if (scrubPoint != null) {
            ScrubContributionsSubtext(contributions = scrubPoint.contributionsFormatted)
        } else {
            WorkbenchText(
                text = breakdown,
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurfaceVariant
            )
        }
    }
}

/** Main total-balance row: the balance followed by an info button. */
@Composable
private fun BalanceRow(balance: StringData, onInfoClick: () -> Unit) {
    // Shared by the populated header and the placeholder header, so the info button sits beside
    // the balance in every state.
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.CenterVertically
    ) {
        WorkbenchText(
            text = balance,
            typeface = TypefaceToken.Display,
            color = WorkbenchTheme.colors.onSurface
        )
        // The button receives a content description resource of its own, because an icon alone
        // gives screen readers nothing to read.
        InfoIconButton(
            onClick = onInfoClick,
            contentDescription = StringData.Resource(R.string.retirement_balance_info_content_description)
        )
    }
}

/** Scrub subtext: a dot followed by the scrubbed point's formatted contributions. */
@Composable
private fun ScrubContributionsSubtext(contributions: StringData) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed-size circle in the subtext color, sized by a dimension resource.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.retirement_balance_chart_scrubber_dot_size))
                .clip(CircleShape)
                .background(WorkbenchTheme.colors.onSurfaceVariant)
        )
        // asString turns the contributions StringData into text, which is then passed as the
        // format argument of the outer string resource.
        WorkbenchText(
            text = StringData.Resource(
                R.string.retirement_balance_scrub_contributions_format,
                contributions.asString()
            ),
            typeface = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurfaceVariant
        )
    }
}

/** Balance-row-only header for the Empty / Unavailable states. */
@Composable
private fun EmptyBalanceHeader(balance: StringData, onInfoClick: () -> Unit) {
    // Uses S400 padding on all four sides, unlike BalanceHistoryHeader, which uses S200 at the
    // bottom and stacks a second text line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.Base.S400.value)
    ) {
        BalanceRow(balance = balance, onInfoClick = onInfoClick)
    }
}

/**
 * Stacks the balance-only header above a centered icon-and-message body, separated by S200.
 */
@Composable
private fun BalanceHistoryPlaceholderCard(
    balance: StringData,
    message: StringData,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value)
    ) {
        EmptyBalanceHeader(balance = balance, onInfoClick = onInfoClick)

        // The S300 side and bottom padding here adds to the body's own container padding from its
        // dimension resource.
        BalanceHistoryPlaceholderBody(
            message = message,
            modifier = Modifier.padding(
                start = SpacingToken.Base.S300.value,
                end = SpacingToken.Base.S300.value,
                bottom = SpacingToken.Base.S300.value
            )
        )
    }
}

@Composable
private fun BalanceHistoryPlaceholderBody(message: StringData, modifier: Modifier = Modifier) {
    // The dimension padding is applied after the caller's modifier, so the total inset is the
    // caller's padding plus this resource value.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.retirement_balance_card_empty_container_padding)),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge background is primary at 10% alpha behind a full-primary icon, so the icon and
        // its circle share one hue.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.retirement_balance_card_empty_icon_badge_size))
                .clip(CircleShape)
                .background(WorkbenchTheme.colors.primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon = Icons.CHART_LINE,
                size = IconSize.Medium,
                tint = WorkbenchTheme.colors.primary
            )
        }

        // fillMaxWidth with TextAlign.Center centers every wrapped line of a long message, not
        // just the text block as a whole.
        WorkbenchText(
            text = message,
            typeface = TypefaceToken.Body,
            modifier = Modifier.fillMaxWidth(),
            color = WorkbenchTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Period row that swaps between:
 *   - the **period dropdown** (default, when not scrubbing)
 *   - a **static label** of the scrubbed point (when scrubbing)
 */
@Composable
fun ScrubAwarePeriodRow(
    scrubPoint: ChartPoint?,
    selectedPeriod: Period,
    availablePeriods: List<Period>,
    onSelectPeriod: (Period) -> Unit,
    modifier: Modifier = Modifier
) {
    // While scrubbing, the dropdown leaves the composition, so its remembered expanded flag is
    // discarded and the menu starts closed when the scrub ends.
    if (scrubPoint != null) {
        // Reuses the caller's modifier, so the static label takes the same padding and position as
        // the dropdown it replaces.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterStart
        ) {
            WorkbenchText(
                text = scrubPoint.label,
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurfaceVariant,
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        PeriodDropdown(
            selected = selectedPeriod,
            available = availablePeriods,
            onSelect = onSelectPeriod,
            modifier = modifier
        )
    }
}

@Composable
private fun PeriodDropdown(
    selected: Period,
    available: List<Period>,
    onSelect: (Period) -> Unit,
    modifier: Modifier = Modifier
) {
    // Not keyed on selected, so the open or closed state survives a change of selected period
    // while this branch stays composed.
    var expanded by remember { mutableStateOf(false) }

    // Uses the accessible label, so YTD is announced in its spoken form inside the selector's
    // description format.
    val contentDescription = stringResource(
        R.string.retirement_period_selector_content_description,
        stringResource(selected.accessibleLabelResId())
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Role.DropdownList and merged semantics make screen readers announce the text and chevron
        // as one control carrying the description built above.
        Box(
            modifier = Modifier
                .clickable(
                    role = Role.DropdownList,
                    onClick = { expanded = true }
                )
                .semantics(mergeDescendants = true) {
                    this.contentDescription = contentDescription
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WorkbenchText(
                    text = StringData.Resource(selected.labelResId()),
                    typeface = TypefaceToken.Body,
                    color = WorkbenchTheme.colors.onSurface,
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    icon = ActionIcons.CHEVRON_DOWN,
                    size = IconSize.Small,
                    tint = WorkbenchTheme.colors.onSurface
                )
            }
        }

        // The menu is a sibling of the clickable anchor inside the TopStart Box, so it opens from
        // that Box's position; dismissing it only clears expanded.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // One item per period in the given order. The current selection is neither marked nor
            // skipped, an empty list gives an empty menu, and duplicate periods give duplicate
            // items.
            available.forEach { period ->
                val itemContentDescription = stringResource(period.accessibleLabelResId())
                // onSelect runs before the menu closes; the displayed label changes only when the
                // caller passes back a new selectedPeriod.
                DropdownMenuItem(
                    text = {
                        WorkbenchText(
                            text = StringData.Resource(period.labelResId()),
                            typeface = TypefaceToken.Body
                        )
                    },
                    onClick = {
                        onSelect(period)
                        expanded = false
                    },
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        this.contentDescription = itemContentDescription
                    }
                )
            }
        }
    }
}

/**
 * The when is an expression over an enum with no else branch, so adding a Period entry fails to
 * compile until it is given a label here.
 */
@StringRes
private fun Period.labelResId(): Int =
    when (this) {
        Period.ONE_MONTH -> R.string.retirement_period_one_month
        Period.THREE_MONTHS -> R.string.retirement_period_three_months
        Period.SIX_MONTHS -> R.string.retirement_period_six_months
        Period.YTD -> R.string.retirement_period_ytd
        Period.ONE_YEAR -> R.string.retirement_period_one_year
        Period.FIVE_YEARS -> R.string.retirement_period_five_years
        Period.ALL_TIME -> R.string.retirement_period_all_time
    }

/** Screen-reader-friendly label; YTD uses its spoken form instead of the abbreviation. */
@StringRes
private fun Period.accessibleLabelResId(): Int =
    when (this) {
        // Every other period falls back to its visible label, so the two labels can differ only
        // for YTD.
        Period.YTD -> R.string.retirement_period_ytd_spoken
        else -> labelResId()
    }

/**
 * Pairs balances with contributions by index; a missing contribution defaults to 0.0, and extra
 * contributions are ignored because the mapping runs over balances. Formatting uses Locale.US
 * "$%,.2f", so 132183.05 becomes "$132,183.05" whatever the device locale is.
 */
private fun previewChartPoints(
    balances: List<Double>,
    contributions: List<Double>
): List<ChartPoint> = balances.mapIndexed { i, value ->
    val contribution = contributions.getOrElse(i) { 0.0 }
    // The label is synthetic and built from the one-based index, so each point gets a distinct
    // label.
    ChartPoint(
        label = StringData.RawValue("Sep ${i + 1}, 2023"),
        balance = value,
        contributions = contribution,
        balanceFormatted = StringData.RawValue(String.format(Locale.US, "$%,.2f", value)),
        contributionsFormatted = StringData.RawValue(String.format(Locale.US, "$%,.2f", contribution))
    )
}

/**
 * Twelve values, and the last one equals the "$132,183.05" total that the previews pass as the
 * header balance.
 */
private val PREVIEW_BALANCES = listOf(
    101500.00, 104200.00, 108400.00, 106800.00,
    112100.00, 115900.00, 113400.00, 119700.00,
    124300.00, 122800.00, 128900.00, 132183.05
)

/**
 * Rises by 2500 at each step, from 97000.00 to 124500.00, staying below the matching balance at
 * every index.
 */
private val PREVIEW_CONTRIBUTIONS = listOf(
    97000.00, 99500.00, 102000.00, 104500.00,
    107000.00, 109500.00, 112000.00, 114500.00,
    117000.00, 119500.00, 122000.00, 124500.00
)

@UIModePreviews
@Composable
private fun AssetsChartPreview(
    @PreviewParameter(HistoryPreviewProvider::class) period: Period
) {
    // takeLast keeps the most recent values, so ONE_MONTH shows only 128900.00 and 132183.05,
    // while ALL_TIME shows all twelve.
    val visible = when (period) {
        Period.ONE_MONTH -> 2
        Period.THREE_MONTHS -> 3
        Period.SIX_MONTHS -> 4
        Period.YTD -> 5
        Period.ONE_YEAR -> 6
        Period.FIVE_YEARS -> 8
        Period.ALL_TIME -> PREVIEW_BALANCES.size
    }
    val data = RetirementBalanceHistoryUI.Populated(
        balance = StringData.RawValue("$132,183.05"),
        breakdown = StringData.RawValue("Pre-tax $120,345.67 · Roth $12,345.67"),
        points = previewChartPoints(
            balances = PREVIEW_BALANCES.takeLast(visible),
            contributions = PREVIEW_CONTRIBUTIONS.takeLast(visible)
        )
    )
    // The theme receives the feature flag's current state, so previews render whichever brand
    // styling that flag selects.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AssetsChart(
            data = data,
            selectedPeriod = period,
            availablePeriods = Period.entries,
            onSelectPeriod = {},
            onInfoClick = {}
        )
    }
}

@UIModePreviews
@Composable
private fun AssetsChartScrubbingPreview() {
    // Composes the pieces directly rather than calling AssetsChart, because AssetsChart keeps its
    // scrub index internally and always starts unscrubbed.
    val points = previewChartPoints(
        balances = PREVIEW_BALANCES,
        contributions = PREVIEW_CONTRIBUTIONS
    )
    // 12 points give focusIndex 6, a fixed mid-series scrub; the no-op onScrubIndexChange keeps it
    // from moving.
    val focusIndex = points.size / 2

    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        Column {
            BalanceHistoryHeader(
                balance = StringData.RawValue("$132,183.05"),
                breakdown = StringData.RawValue("Pre-tax $120,345.67 · Roth $12,345.67"),
                scrubPoint = points[focusIndex],
                onInfoClick = {}
            )
            ScrubAwarePeriodRow(
                scrubPoint = points[focusIndex],
                selectedPeriod = Period.ALL_TIME,
                availablePeriods = Period.entries,
                onSelectPeriod = {},
                modifier = Modifier.padding(
                    start = SpacingToken.Base.S400.value,
                    end = SpacingToken.Base.S400.value,
                    bottom = SpacingToken.Base.S100.value
                )
            )
            RetirementBalanceHistoryChart(
                points = points,
                scrubIndex = focusIndex,
                onScrubIndexChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.retirement_balance_card_chart_height))
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AssetsChartFlatPreview() {
    // All four balances are equal, so the series has no vertical range, which shows how the chart
    // handles a flat line.
    val flatPoints = previewChartPoints(
        balances = List(4) { 500.00 },
        contributions = List(4) { 500.00 }
    )
    val flat = RetirementBalanceHistoryUI.Populated(
        balance = StringData.RawValue("$500.00"),
        breakdown = StringData.RawValue("Pre-tax $500.00 · Roth $0.00"),
        points = flatPoints
    )
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AssetsChart(
            data = flat,
            selectedPeriod = Period.THREE_MONTHS,
            availablePeriods = Period.entries,
            onSelectPeriod = {},
            onInfoClick = {}
        )
    }
}

@UIModePreviews
@Composable
private fun AssetsChartDownwardTrendPreview() {
    // Six falling balances; the header total "$113,200.00" matches the last point.
    val declining = listOf(
        132183.05, 128400.00, 121700.00, 119300.00, 116800.00, 113200.00
    )
    val decliningContributions = listOf(
        124500.00, 122000.00, 119500.00, 117000.00, 114500.00, 112000.00
    )
    val downwardTrend = RetirementBalanceHistoryUI.Populated(
        balance = StringData.RawValue("$113,200.00"),
        breakdown = StringData.RawValue("Pre-tax $103,000.00 · Roth $10,200.00"),
        points = previewChartPoints(
            balances = declining,
            contributions = decliningContributions
        )
    )
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AssetsChart(
            data = downwardTrend,
            selectedPeriod = Period.THREE_MONTHS,
            availablePeriods = Period.entries,
            onSelectPeriod = {},
            onInfoClick = {}
        )
    }
}

@UIModePreviews
@Composable
private fun AssetsChartEmptyPreview() {
    // Empty state with a zero balance, showing the empty-history message under the header.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AssetsChart(
            data = RetirementBalanceHistoryUI.Empty(balance = StringData.RawValue("$0.00")),
            selectedPeriod = Period.THREE_MONTHS,
            availablePeriods = Period.entries,
            onSelectPeriod = {},
            onInfoClick = {}
        )
    }
}

@UIModePreviews
@Composable
private fun AssetsChartUnavailablePreview() {
    // Unavailable still shows a non-zero balance, because only the history is missing in this
    // state, not the total.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AssetsChart(
            data = RetirementBalanceHistoryUI.Unavailable(balance = StringData.RawValue("$132,183.05")),
            selectedPeriod = Period.THREE_MONTHS,
            availablePeriods = Period.entries,
            onSelectPeriod = {},
            onInfoClick = {}
        )
    }
}
