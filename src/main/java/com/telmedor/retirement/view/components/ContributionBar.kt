/*
 * Draws one labelled horizontal bar: a year label, then a pill-shaped track with a faded
 * projection fill under a solid year-to-date fill. Both fractions are clamped first, so ytd lies
 * in 0..1 and projection is never below ytd. The same clamped values set both fill widths and the
 * accessibility description, so screen readers hear what is drawn. The private preview wraps the
 * bar in the theme and feeds it states from ContributionBarPreviewProvider.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.retirement.R
import kotlin.math.roundToInt

/** How faded the projection portion is vs. contributed, 0..1. */
const val PROJECTION_BAR_ALPHA = 0.4f

/**
 * Clipping the track to this pill shape also rounds the two fills, because they are drawn as
 * children inside the clipped Box.
 */
private val BarShape: RoundedCornerShape = RoundedCornerShape(RadiusToken.Semantic.PILL.value)

/**
 * Year label beside a bar showing the YTD fraction drawn over a faded projection fraction.
 */
@Composable
fun ContributionBar(
    year: StringData,
    ytdFraction: Float,
    projectionFraction: Float,
    modifier: Modifier = Modifier,
) {
    // Example: ytdFraction 1.3 with projectionFraction 0.2 gives ytd 1.0, and projection is then
    // raised from 0.2 to 1.0.
    val ytd = ytdFraction.coerceIn(0f, 1f)
    // Projection can never be less than what's already YTD-contributed, even if the caller
    // passes a smaller value, so clamp.
    val projection = projectionFraction.coerceIn(0f, 1f).coerceAtLeast(ytd)

    // Whole-number percentages come from the clamped values, so ytd 0.3 and projection 0.55 are
    // read out as 30 and 55. The text is resolved here and captured by the semantics block below.
    val description = StringData.Resource(
        R.string.retirement_contribution_chart_content_description,
        year.asString(),
        (ytd * 100f).roundToInt(),
        (projection * 100f).roundToInt(),
    ).asString()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WorkbenchText(
            text = year,
            typefaceToken = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
        )
        // weight(1f) gives the track all the Row width left after the label, and the children's
        // fillMaxWidth fractions are measured against this width.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(dimensionResource(R.dimen.retirement_contribution_chart_bar_height))
                .clip(BarShape)
                .background(WorkbenchTheme.colors.surfaceVariant)
                .semantics { contentDescription = description },
        ) {
            // Projection portion, faded, drawn first so YTD paints over its leading edge.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(projection)
                    .background(WorkbenchTheme.colors.primary.copy(alpha = PROJECTION_BAR_ALPHA)),
            )
            // Drawn last, so it sits on top; since projection is at least ytd, the faded fill
            // shows only past the end of this one.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(ytd)
                    .background(WorkbenchTheme.colors.primary),
            )
        }
    }
}

@UIModePreviews
@Composable
private fun ContributionBarPreview(
    @PreviewParameter(ContributionBarPreviewProvider::class) state: ContributionBarPreviewState,
) {
    // The theme wrapper is required because ContributionBar reads WorkbenchTheme.colors.
    WorkbenchTheme(false) {
        ContributionBar(
            year = StringData.RawValue("2026"),
            ytdFraction = state.ytd,
            projectionFraction = state.projection,
            modifier = Modifier
                .background(WorkbenchTheme.colors.background)
                .padding(SpacingToken.Base.S400.value),
        )
    }
}
