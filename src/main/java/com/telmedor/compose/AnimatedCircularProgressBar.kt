/*
 * Draws a circular progress ring in Compose: a full track circle, with a rounded arc on top that
 * starts at twelve o'clock and sweeps clockwise in proportion to progress. The input is clamped
 * into 0..1 and animated by an Animatable that survives recomposition. The animated value is
 * turned into degrees, which drive both the arc and a custom semantics property that tests can
 * query. A preview composable shows several colour, stroke and timing setups side by side.
 */
package com.telmedor.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.withColor
import kotlin.math.min

/**
 * Semantics key under which the current sweep in degrees, from 0 to 360, is published on the
 * progress bar's node.
 */
val PercentageInDegreesKey = SemanticsPropertyKey<Float>(
    name = "PercentageInDegreesKey"
)

/**
 * Delegating to the key means an assignment inside a semantics block stores the value under
 * PercentageInDegreesKey.
 */
var SemanticsPropertyReceiver.percentageDegreesProperty: Float by PercentageInDegreesKey

/**
 * AnimatedCircularProgressBar displays circular progress from 0 to 1 (inclusive).
 * It animates changes to the progress.
 */
@Composable
fun AnimatedCircularProgressBar(
    modifier: Modifier = Modifier,
    progressPercentage: Float,
    trackColor: Color = neutral1900.copy(alpha = 0.1f),
    progressColor: Color = brand500,
    strokeWidth: Dp = dimensionResource(R.dimen.animated_circular_progress_stroke_width),
    animationDurationMillis: Int = 1_500,
    animationEasing: Easing = LinearOutSlowInEasing,
    contentDescription: String? = null
) {
    // NaN and infinite inputs fall back to 0, and finite values are clamped into 0..1; for
    // example, 1.3 becomes 1 and -0.2 becomes 0.
    val progressLimitedTo100Percent =
        if (!progressPercentage.isNaN() and !progressPercentage.isInfinite()) {
            min(progressPercentage, 1f).coerceAtLeast(0.0f)
        } else {
            0.0f
        }
    // Remembered, so the animated value persists across recompositions. It starts at 0, so the
    // first display always animates up from an empty ring.
    val animatedProgress = remember { Animatable(0f) }
    // Read during composition, so each animation frame recomposes with a new sweep; a value of
    // 0.75 gives 270 degrees.
    val animatedDegrees = animatedProgress.value * 360f
    // Keyed on the raw input, so a new value cancels any running animation and continues from the
    // current position toward the new target. Changing only the duration or the easing does not
    // restart it.
    LaunchedEffect(progressPercentage) {
        animatedProgress.animateTo(
            progressLimitedTo100Percent,
            animationSpec = tween(animationDurationMillis, easing = animationEasing)
        )
    }
    // mergeDescendants folds child semantics into this node. The description is set only when one
    // is given, and the degrees property is refreshed on every recomposition.
    val drawModifier = modifier
        .semantics(mergeDescendants = true) {
            contentDescription?.let {
                this.contentDescription = it
            }
            percentageDegreesProperty = animatedDegrees
        }
        .testTag("AnimatedCircularProgressBar")
    Canvas(modifier = drawModifier) {
        // Stroke is centred on the outline, so half of its width falls outside a circle whose
        // radius is half the smaller side of the canvas.
        val strokePx = strokeWidth.toPx()
        drawCircle(
            color = trackColor,
            style = Stroke(
                width = strokePx
            )
        )
        // -90 degrees puts the start at the top, and a positive sweep runs clockwise; at 0.25
        // progress, the arc ends at three o'clock.
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = animatedDegrees,
            useCenter = false,
            size = size,
            style = Stroke(width = strokePx, cap = StrokeCap.Round)
        )
    }
}

/**
 * Shows six rings at progress 0.75, 0.15, 1.0 and three at 0.6, with varied overlays, colours,
 * stroke widths, duration and easing.
 */
@Composable
fun AnimatedCircularProgressBarPreview() {
    Column(
        modifier = Modifier
            .background(color = neutral0)
            .padding(largePadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(mediumPadding())
    ) {
        AnimatedCircularProgressBar(
            modifier = Modifier.size(40.dp),
            progressPercentage = .75f // Starts 000%. Transitions to 075%
        )
        // The Box centres the label over the ring, which fills the same 40 dp square through
        // fillMaxSize.
        Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
            AnimatedCircularProgressBar(
                modifier = Modifier.fillMaxSize(),
                progressPercentage = 0.15f // Starts 000%. Transitions to 015%
            )
            GustoText(text = "15%", style = MaterialTypography().overline.withColor(neutral1900))
        }
        Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
            AnimatedCircularProgressBar(
                modifier = Modifier.fillMaxSize(),
                progressPercentage = 1.0f // Starts 000%. Transitions to 100%
            )
            Image(
                painter = painterResource(id = R.drawable.ic_logo_kale),
                contentDescription = null,
                modifier = Modifier.padding(xxSmallPadding())
            )
        }
        AnimatedCircularProgressBar(
            modifier = Modifier.size(40.dp),
            progressPercentage = 0.60f, // Starts 000%. Transitions to 060%
            trackColor = neutral0,
            progressColor = error800
        )
        AnimatedCircularProgressBar(
            modifier = Modifier.size(40.dp),
            progressPercentage = 0.60f, // 000% -> 060%
            trackColor = neutral0,
            progressColor = error800,
            strokeWidth = 1.dp
        )
        // Its 1000 ms duration and different easing let it reach 60% sooner than the rings that
        // use the 1500 ms default.
        AnimatedCircularProgressBar(
            modifier = Modifier.size(40.dp),
            progressPercentage = 0.60f, // 000% -> 060%
            trackColor = warning100,
            progressColor = warning500,
            strokeWidth = 3.dp,
            animationDurationMillis = 1000,
            animationEasing = FastOutSlowInEasing
        )
    }
}
