/*
 * Shared settings for the loading skeleton are a three-stop gradient and a Float animation that
 * repeats forever, restarting every 1200 ms with easing.
 */
package com.telmedor.compose.modifiers

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400

internal object LoadSkeletonConstant {
    const val GRADIENT_WIDTH = 200f

    /**
     * Duration for the gradient animation in milliseconds
     */
    const val ANIMATION_DURATION = 1200

    /**
     * The same 0.9-alpha grey at both ends makes the gradient symmetric around the light middle
     * stop.
     */
    val colors = listOf(
        neutral400.copy(alpha = 0.9f),
        neutral0,
        neutral400.copy(alpha = 0.9f)
    )

    /**
     * Restart mode jumps back to the start value after each cycle instead of reversing.
     */
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(ANIMATION_DURATION, easing = FastOutSlowInEasing),
        repeatMode = RepeatMode.Restart
    )
}
