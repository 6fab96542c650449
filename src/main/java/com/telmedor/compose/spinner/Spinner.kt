/*
 * Draws an indeterminate loading spinner: a faint full-circle track with a rounded arc that turns
 * once per cycle while its length swells and contracts. Three endless float animations share one
 * transition, duration and easing, so they move in lockstep. The canvas picks one of the two sweep
 * values from the current angle.
 */
package com.telmedor.compose.spinner

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.R
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200

/**
 * The caller's modifier is kept and spinnerSize is added to it. trackAlpha fades only the track;
 * the arc uses maskColor as given. durationMillis sets the time for one full turn.
 */
@Composable
fun Spinner(
    modifier: Modifier = Modifier,
    spinnerSize: Dp = dimensionResource(R.dimen.workmate_spinner_size),
    trackColor: Color = neutral0,
    trackAlpha: Float = .4f,
    maskColor: Color = neutral0,
    strokeWidth: Dp = dimensionResource(R.dimen.animated_circular_progress_stroke_width),
    easing: Easing = FastOutSlowInEasing,
    durationMillis: Int = 1100,
) {
    // One transition keeps all three values on the same eased fraction of the cycle, and the
    // switch at 450 degrees relies on that.
    val infiniteTransition = rememberInfiniteTransition()

    // Compose measures angles clockwise from three o'clock, so 270 is the top; 630 is one full
    // turn later at the same point, so the restart shows no jump.
    val angle = infiniteTransition.animateFloat(
        270f,
        630f,
        infiniteRepeatable(tween(durationMillis = durationMillis, easing = easing)),
    )
    // Negative sweeps draw counterclockwise from the start angle, so the arc trails behind the
    // turning head.
    val sweepFirst = infiniteTransition.animateFloat(
        (-10.8f),
        -180f,
        infiniteRepeatable(tween(durationMillis = durationMillis, easing = easing)),
    )
    // At eased fraction 0.5 the angle is 450 and both sweeps equal -95.4 (-10.8 + 0.5 × -169.2 and
    // -180 + 0.5 × 169.2), so switching there causes no jump. The cycle ends and restarts at
    // -10.8.
    val sweepSecond = infiniteTransition.animateFloat(
        -180f,
        (-10.8f),
        infiniteRepeatable(tween(durationMillis = durationMillis, easing = easing)),
    )

    Canvas(modifier = modifier.then(Modifier.size(spinnerSize))) {

        drawCircle(
            color = trackColor.copy(alpha = trackAlpha),
            style = Stroke(
                strokeWidth.toPx(),
            ),
        )

        // The arc grows during the first half of the rotation and shrinks during the second
        drawArc(
            color = maskColor,
            startAngle = angle.value,
            sweepAngle = if (angle.value >= 450f) sweepSecond.value else sweepFirst.value,
            useCenter = false,
            size = Size(size.width, size.height),
            style = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Round,
            ),
        )
    }
}

/**
 * Each spinner is set on a contrasting background; the last one uses different track and arc
 * colours.
 */
@Preview
@Composable
private fun SpinnerPreview() = Column {
    Row {
        Box(Modifier.background(neutral0).padding(mediumPadding())) {
            Spinner(trackColor = brand1100, maskColor = brand1100)
        }
        Box(Modifier.background(brand1100).padding(mediumPadding())) {
            Spinner(trackColor = neutral0, maskColor = neutral0)
        }
    }
    Row {
        Box(Modifier.background(error800).padding(mediumPadding())) {
            Spinner(trackColor = neutral0, maskColor = neutral0)
        }
        Box(Modifier.background(neutral200).padding(mediumPadding())) {
            Spinner(trackColor = brand400, maskColor = brand800)
        }
    }
}
