/*
 * Paints a moving shimmer behind a composable: an infinite linear animation drives a float that
 * slides a gradient's end points along x, and the background is redrawn with that gradient inside
 * the given shape.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

internal fun Modifier.shimmerBackground(
    color: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp16),
    gradientScale: List<Float> = listOf(1f, 0.5f, 0.3f, 0.5f, 1f),
    repeatMode: RepeatMode = RepeatMode.Restart,
    shimmerWidth: Int = 500,
    shimmerAngle: Float = 45f,
    durationMillis: Int = 1000
): Modifier = composed {
    // The value runs from 0 to durationMillis + shimmerWidth over durationMillis ms at constant
    // speed, so the defaults give 0 to 1500 over 1000 ms, then it repeats per repeatMode.
    val shimmerFloat = rememberInfiniteTransition(label = "ShimmerEffectAnimation").animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + shimmerWidth).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = repeatMode
        ),
        label = "ShimmerEffectAnimation"
    )

    // The band is shimmerWidth wide and ends at the animated value, so by default its start sweeps
    // from -500 to 1000. shimmerAngle serves as the end point's y in pixels, which tilts the band.
    // Each gradientScale entry becomes a stop of color at that alpha.
    this.background(
        brush = Brush.linearGradient(
            colors = gradientScale.map { color.copy(alpha = it) },
            start = Offset(shimmerFloat.value - shimmerWidth, 0f),
            end = Offset(shimmerFloat.value, shimmerAngle)
        ),
        shape = shape
    )
}
