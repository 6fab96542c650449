/*
 * Animates a typing indicator of three dots. One infinite transition moves a phase from 0 up to
 * the dot count. On each frame, the dot whose index equals the phase's whole part is drawn opaque
 * and the rest stay faint.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * This is the number of dots and also the phase's target value, so each dot gets an equal slice of
 * the cycle.
 */
private const val DOTS = 3
/**
 * One full pass over all dots takes this long. With 3 dots, each stays lit for 400 ms.
 */
private const val CYCLE_MILLIS = 1200

/** Three dots that light up in turn: someone is typing. */
@Composable
fun AnimatedEllipsis() {
    // The transition is remembered, so the animation keeps running across recompositions instead
    // of restarting.
    val transition = rememberInfiniteTransition(label = "AnimatedEllipsis")
    // Restart jumps from 3 back to 0 rather than reversing. The lit dot therefore moves from first
    // to last, then wraps around.
    val phase = transition.animateFloat(
        initialValue = 0f,
        targetValue = DOTS.toFloat(),
        animationSpec = infiniteRepeatable(tween(CYCLE_MILLIS, easing = LinearEasing), RepeatMode.Restart),
        label = "AnimatedEllipsisPhase",
    )
    // The content colour is read once, so all dots take the colour of the surrounding bubble or
    // surface.
    val color = LocalContentColor.current
    Row(
        modifier = Modifier.padding(SMIDimens.Padding.dp4),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
    ) {
        for (dot in 0 until DOTS) {
            // Truncation maps a phase of 0–0.99 to dot 0, 1–1.99 to dot 1 and 2–2.99 to dot 2. For
            // example, a phase of 1.7 lights the middle dot.
            val lit = phase.value.toInt() == dot
            // Alpha comes before background, so unlit dots are drawn at 40% of the content colour
            // and the lit one at full strength.
            Box(Modifier.size(6.dp).alpha(if (lit) 1f else 0.4f).background(color, CircleShape))
        }
    }
}
