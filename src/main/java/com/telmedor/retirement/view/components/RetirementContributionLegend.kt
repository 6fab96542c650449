/*
 * Draws a two-row legend for a retirement contribution chart, one row for the year-to-date series
 * and one for the projected series. The public composable stacks two private LegendRow calls. Each
 * row shows a round colour dot, a label that takes the spare width, and a trailing amount. Callers
 * pass already-localized, formatted StringData, so nothing here formats numbers. A themed preview
 * renders the legend with sample values.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.retirement.R

/**
 * Labelled key describing the chart's two series.
 *
 * @param ytdLabel Localized label for the solid (YTD) series.
 * @param ytdAmount Localized, pre-formatted currency for the YTD series.
 * @param projectedLabel Localized label for the faded (projected) series.
 * @param projectedAmount Localized, pre-formatted currency for the projected series.
 * @param modifier Caller-supplied [Modifier] applied to the outer [Column].
 */
@Composable
fun RetirementContributionLegend(
    ytdLabel: StringData,
    ytdAmount: StringData,
    projectedLabel: StringData,
    projectedAmount: StringData,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so fillMaxWidth is appended to whatever the caller set.
    // Rows are separated by the same S200 gap used inside each row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        horizontalAlignment = Alignment.Start,
    ) {
        LegendRow(
            color = WorkbenchTheme.colors.primary,
            label = ytdLabel,
            amount = ytdAmount,
        )
        // This row keeps the primary hue but applies PROJECTION_BAR_ALPHA, so its dot reads as a
        // faded form of the year-to-date colour.
        LegendRow(
            color = WorkbenchTheme.colors.primary.copy(alpha = PROJECTION_BAR_ALPHA),
            label = projectedLabel,
            amount = projectedAmount,
        )
    }
}

@Composable
private fun LegendRow(
    color: Color,
    label: StringData,
    amount: StringData,
    modifier: Modifier = Modifier,
) {
    // The semantics block is empty because it exists only to set mergeDescendants. It adds no
    // labels of its own.
    Row(
        // Merged so the label and amount are announced together.
        modifier =
            modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape before background makes the fill round. The dot's size comes
        // from a dimension resource rather than a spacing token.
        Box(
            modifier =
                Modifier
                    .size(dimensionResource(R.dimen.retirement_contribution_legend_dot_size))
                    .clip(CircleShape)
                    .background(color),
        )
        // weight(1f) makes Row measure the unweighted amount first and hand this label the
        // remaining width. A long label therefore gets less space while the amount keeps its full
        // width at the trailing edge.
        WorkbenchText(
            text = label,
            typefaceToken = TypefaceToken.Body,
            modifier = Modifier.weight(1f),
            color = WorkbenchTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
        )
        WorkbenchText(
            text = amount,
            typefaceToken = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}

@Composable
private fun LegendPreviewBody() {
    Box(
        modifier =
            Modifier
                .background(WorkbenchTheme.colors.surfaceBright)
                .padding(SpacingToken.Base.S400.value),
        contentAlignment = Alignment.TopStart,
    ) {
        // Raw strings stand in for localized resources, so the preview needs no string lookup.
        RetirementContributionLegend(
            ytdLabel = StringData.RawValue("Year to Date"),
            ytdAmount = StringData.RawValue("$6,400"),
            projectedLabel = StringData.RawValue("Projected End of Year"),
            projectedAmount = StringData.RawValue("$14,100"),
        )
    }
}

@UIModePreviews
@Composable
private fun RetirementContributionLegendPreview() {
    // The preview theme reads the live brand-refresh flag, so its look follows that flag's state
    // when the preview renders.
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        LegendPreviewBody()
    }
}
