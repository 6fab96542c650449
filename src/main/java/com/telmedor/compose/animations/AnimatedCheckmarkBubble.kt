/*
 * Draws a checkmark inside three stacked circles that spring inward from triple size, with the
 * check popping in afterward. Four remembered Animatable scales start from a LaunchedOnce block.
 * Each ring and the icon read one scale in a scale modifier, so every animation frame recomposes
 * with new sizes. All sizes derive from outerRingSize.
 */
package com.telmedor.compose.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.Brand500
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import kotlinx.coroutines.launch

/**
 * With the default 141.dp, the middle ring is about 117dp, the inner ring 84.6dp and the icon
 * about 50.8dp. The rings start at scale 3, so the outer ring first draws about 423dp wide.
 */
@Composable
fun AnimatedCheckmarkBubble(
    modifier: Modifier = Modifier,
    outerRingSize: Dp = 141.dp,
    ringColor: Color = Neutral0,
    checkColor: Color = Brand500,
) {
    // animateTo suspends, so each animation gets its own coroutine in this scope to let them run
    // at the same time instead of one after another.
    val scope = rememberCoroutineScope()

    // Animation states for the rings and the icon
    val outerRingScale = remember { Animatable(3f) }
    val middleRingScale = remember { Animatable(3f) }
    val innerRingScale = remember { Animatable(3f) }
    // Starting at 0 keeps the check invisible until its delayed tween runs.
    val iconScale = remember { Animatable(0f) }

    LaunchedOnce {
        // Rings shrink in concurrently with different damping; the icon grows in after a delay
        scope.launch { outerRingScale.animateTo(1f, spring(dampingRatio = 0.6f, stiffness = 50f)) }
        scope.launch { middleRingScale.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = 50f)) }
        // A lower damping ratio gives more overshoot, so the inner ring bounces most.
        scope.launch { innerRingScale.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 50f)) }
        // Waits 500 ms, then grows over 400 ms, finishing at 900 ms.
        scope.launch { iconScale.animateTo(1f, tween(400, delayMillis = 500)) }
    }

    // Children draw in order, so later ones sit on top. Scale changes only drawing, not layout
    // size, and scales about the center, so the rings stay concentric.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Outer ring - ring color at 30% alpha
        Box(
            modifier = Modifier
                .size(outerRingSize)
                .scale(outerRingScale.value)
                .clip(CircleShape)
                .background(ringColor.copy(alpha = 0.3f)),
        )
        // Middle ring - ring color at 60% alpha
        Box(
            modifier = Modifier
                .size(outerRingSize * 0.83f)
                .scale(middleRingScale.value)
                .clip(CircleShape)
                .background(ringColor.copy(alpha = 0.6f)),
        )

        // Inner ring - ring color at full alpha
        Box(
            modifier = Modifier
                .size(outerRingSize * 0.6f)
                .scale(innerRingScale.value)
                .clip(CircleShape)
                .background(ringColor),
        )
        Icon(
            painter = painterResource(Icons.CHECK.id),
            contentDescription = null,
            modifier = Modifier
                .size(outerRingSize * 0.36f)
                .scale(iconScale.value),
            tint = checkColor,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AnimatedCheckmarkBubblePreview() {
    GustoTheme {
        AnimatedCheckmarkBubble()
    }
}
