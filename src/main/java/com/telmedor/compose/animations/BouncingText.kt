/*
 * Animates a string as a row of characters that bounce upward one after another, repeating
 * forever, and previews it beside labels and on its own. BouncingText renders one Text per
 * character and drives them all from a single infinite transition. Each character gets its own
 * keyframe animation, shifted by its index, and all share one cycle length so the wave stays in
 * step on every repeat.
 */
package com.telmedor.compose.animations

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.fastOutSlowInReversedEasing
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor

@Composable
fun BouncingText(
    modifier: Modifier = Modifier,
    text: String = "...",
    bounceTotalMillis: Int = 700,
    delayMillisPerDot: Int = 200,
    textStyle: TextStyle = MaterialTypography().h3.withColor(neutral0)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each character rises by an eighth of the line height at the peak of its bounce
        val bouncePx = -(textStyle.lineHeight.value / 8)
        val dotCount = text.length
        // One cycle lasts until the last character lands; with the defaults "..." (3 characters),
        // it is 2 * 200 + 700 = 1100 ms.
        val totalDurationMillis =
            (dotCount - 1) * delayMillisPerDot + bounceTotalMillis
        val infiniteTransition = rememberInfiniteTransition()
        // Empty text creates no animations and no Text.
        repeat(dotCount) { i ->
            val delay = i * delayMillisPerDot
            // With the defaults, character 1 starts at 200, peaks at 550 and lands at 900, then
            // rests at 0 until 1100.
            val peakDelay = delay + bounceTotalMillis / 2
            val endDelay = delay + bounceTotalMillis
            val dotOffsetY by
            infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 0f,
                animationSpec =
                infiniteRepeatable(
                    keyframes {
                        // Every character uses the same duration, so idle time after endDelay pads
                        // each cycle to the shared length.
                        durationMillis = totalDurationMillis
                        // The easing on a keyframe governs the segment that starts there: this one
                        // shapes the rise, and the next one shapes the fall.
                        0f at delay using FastOutSlowInEasing
                        bouncePx at peakDelay using fastOutSlowInReversedEasing
                        0f at endDelay
                    }
                )
            )
            // Offset moves only the drawing, so the row's size stays fixed while characters
            // bounce.
            Text(
                text[i].toString(),
                modifier = Modifier.offset(y = dotOffsetY.dp),
                style = textStyle
            )
        }
    }
}

@Composable
@Preview
fun AnimatedBouncePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Default
        val style = MaterialTypography().h3.withColor(neutral0)
        val style2 = MaterialTypography().button.withColor(neutral1900)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(brand1100)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text("Hang tight", style = style)
            // Shares the label's style, so the dots bounce against the same line height.
            BouncingText(textStyle = style)
        }
        // Custom
        val longStr = "Your text here"
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(longStr, style = style2)
            // Keeps the default "..." text with a smaller style.
            BouncingText(
                textStyle = style2
            )
        }
        // Inline
        BouncingText(modifier = Modifier.fillMaxWidth().background(brand1100).padding(8.dp), text = "Cool beans")
    }
}
