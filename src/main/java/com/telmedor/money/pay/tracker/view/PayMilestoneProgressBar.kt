/*
 * Draws a pay-milestone progress bar: a light track, a darker fill whose width is the config's
 * fraction, a dollar-bill illustration riding near the end of the fill, and the config's progress
 * text to the right. The track writes its measured pixel width into remembered state. The
 * illustration is composed only after that width is known, so the first frame shows the bar
 * without it. Private previews build configs from a position and a milestone total to show the
 * first, middle and final states.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.tracker.model.PayMilestoneProgressBarConfig

@Composable
fun PayMilestoneProgressBar(modifier: Modifier = Modifier, config: PayMilestoneProgressBarConfig) {
    // The value is used as a 0..1 fraction of the width, both by fillMaxWidth and in the pixel
    // offset below, not as a 0–100 figure.
    val progressPercentage = config.progressPercentage
    // Zero means the track has not been measured yet. Setting it from onGloballyPositioned
    // triggers a recomposition that adds the illustration.
    var rowWidth by remember { mutableIntStateOf(0) }

    Row(
        modifier = modifier.padding(vertical = SpacingToken.Base.S100),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the bar all the row width left over after the text and the spacing. The
        // track and the illustration box are stacked inside it and centered vertically.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // The track is clipped to rounded ends, so the fill drawn inside it inherits those
            // corners. Its measured width is the basis for the image offset.
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(SpacingToken.Base.S100.value)
                        .clip(RoundedCornerShape(SpacingToken.Base.S100.value))
                        .background(brand200)
                        .onGloballyPositioned { coordinates -> rowWidth = coordinates.size.width },
                contentAlignment = Alignment.TopStart,
            ) {
                // TopStart anchors the fill to the left edge, so it grows rightward with the
                // fraction and spans the full track height.
                Box(
                    modifier =
                        Modifier.fillMaxHeight()
                            .fillMaxWidth(fraction = progressPercentage)
                            .background(brand1000)
                )
            }
            // For example, a width of 400 px, a fraction of 0.5 and a density of 2 turn 16dp into
            // 32 px. The offset is 200 − 32 = 168 px, which becomes 84dp of start padding. At a
            // fraction of 0 the offset of −32 is clamped to 0.
            if (rowWidth > 0) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    val density = LocalDensity.current
                    // Place the image at the end of the filled part, pulled back by 16dp
                    // and never before the start of the bar
                    val offsetToMakeSureImageDoesNotScrollOut =
                        ((rowWidth * progressPercentage) - density.run { 16.dp.toPx() }).coerceAtLeast(0f)

                    // requiredSize keeps the illustration at S800 even though it is taller than
                    // the thin track. Because the box centers it vertically, it overhangs the bar
                    // evenly above and below.
                    Image(
                        painter = painterResource(Illustration.DOLLAR_BILL.id),
                        contentDescription = null,
                        modifier =
                            Modifier.padding(
                                    start = with(density) { offsetToMakeSureImageDoesNotScrollOut.toDp() }
                                )
                                .size(SpacingToken.Base.S800.value)
                                .requiredSize(SpacingToken.Base.S800.value),
                    )
                }
            }
        }
        // The text sits outside the weighted box, so its width is measured first and the bar
        // shrinks to fit around it.
        Box(modifier = Modifier.padding(start = SpacingToken.Base.S100), contentAlignment = Alignment.Center) {
            GustoText(
                text = config.progressText(),
                style = withColor(workmateTypography.subhead.Medium(), neutral1400),
            )
        }
    }
}

/**
 * Each preview fixes a position and a total to show a different fill: a quarter, a half, a full
 * single step, nine tenths and complete.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayMilestoneProgressBarPreview_FirstMilestoneAndTotalFour() {
    PayMilestoneProgressBarPreview(currentPosition = 1, totalMilestones = 4)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayMilestoneProgressBarPreview_SecondMilestoneAndTotalFour() {
    PayMilestoneProgressBarPreview(currentPosition = 2, totalMilestones = 4)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayMilestoneProgressBarPreview_FirstMilestoneAndTotalOne() {
    PayMilestoneProgressBarPreview(currentPosition = 1, totalMilestones = 1)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayMilestoneProgressBarPreview_NinthMilestoneAndTotalTen() {
    PayMilestoneProgressBarPreview(currentPosition = 9, totalMilestones = 10)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayMilestoneProgressBarPreview_TenthMilestoneAndTotalTen() {
    PayMilestoneProgressBarPreview(currentPosition = 10, totalMilestones = 10)
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayMilestoneProgressBarPreview(currentPosition: Int, totalMilestones: Int) {
    GustoTheme(
        palette = PAY_TRACKER_PALETTE,
    ) {
        Box(
            modifier = Modifier.background(neutral200).padding(SpacingToken.Base.S400),
            contentAlignment = Alignment.TopStart,
        ) {
            PayMilestoneProgressBar(
                modifier = Modifier.fillMaxWidth(),
                config =
                    PayMilestoneProgressBarConfig(
                        progressPercentage = currentPosition.toFloat() / totalMilestones.coerceAtLeast(1),
                        progressText =
                            PayMilestoneProgressBarConfig.getProgressText(currentPosition, totalMilestones),
                    ),
            )
        }
    }
}
