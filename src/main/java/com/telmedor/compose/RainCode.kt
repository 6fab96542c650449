/*
 * Runs a KanaRain animation on a Compose Canvas. The first draw records the canvas size. A
 * LaunchedEffect loop waits for that size, builds one KanaRain from it and the caller's column
 * settings, then updates it every UPDATE_DELAY milliseconds. Separately, an infinite transition
 * read in the draw block repaints the canvas black each frame and has the rain draw itself. With
 * animate false, no updates run and nothing is drawn.
 */
package com.telmedor.compose

import android.graphics.Color
import android.graphics.Paint
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize

@Composable
fun RainCode(
    modifier: Modifier = Modifier,
    animate: Boolean = true,
    columnScale: Float? = null,
    maxColumns: Int = MAX_COLUMNS,
    trailLength: Int = COLUMN_TRAIL,
) {
    // Stays null until the loop has a size; held in remembered state so it survives recomposition.
    var rain: KanaRain? by remember { mutableStateOf<KanaRain?>(null) }

    val infiniteTransition = rememberInfiniteTransition()

    // Reading this animated value in the canvas forces a redraw on every frame.
    val weight by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 60f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = DRAWING_DURATION.toInt(), easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Plain local, not state: the draw block writes it and the effect loop reads it through the
    // shared closure, so setting it causes no recomposition.
    var size: IntSize? = null

    // Keyed on animate, so toggling it cancels this coroutine and starts a new one; with animate
    // false the loop exits at once.
    LaunchedEffect(animate) {
        while (animate) {
            // A null size just skips creation until a later tick; once rain is set it is never
            // rebuilt.
            size?.let { real ->
                if (rain == null) {
                    rain = KanaRain(real.width, real.height, columnScale, maxColumns, trailLength)
                }
            }
            rain?.update()
            // At 64 ms per tick the rain advances about 15 times a second, apart from the frame
            // rate.
            kotlinx.coroutines.delay(UPDATE_DELAY)
        }
    }

    Canvas(modifier = modifier) {
        val canvas = drawContext.canvas
        // Captured once from the native canvas; the effect loop sizes the rain from it.
        if (size == null) {
            size = IntSize(canvas.nativeCanvas.width, canvas.nativeCanvas.height)
        }
        if (animate) {
            // weight stays within 0..60, so this check always passes; it is where the draw block
            // reads the animated value.
            if (weight > -1) {
                rain?.let {
                    // Filling the whole canvas black erases the previous frame before the rain
                    // draws over it.
                    canvas.nativeCanvas.drawPaint(bgPaint)
                    it.draw(canvas.nativeCanvas)
                }
            }
        }
    }
}

private val bgPaint = Paint().apply {
    color = android.graphics.Color.BLACK
    style = Paint.Style.FILL
}

internal const val MIN_SCALE = 40
internal const val MAX_SCALE = 160

private const val UPDATE_DELAY = 64L
/**
 * One tween cycle of the redraw trigger: the value climbs from 0 to 60 and restarts every 1000 ms.
 */
private const val DRAWING_DURATION = 1000L

internal val LEAD_KANA_COLOR = android.graphics.Color.argb(255, 245, 252, 250)

internal const val RED_CHANNEL = 0x54
internal const val GREEN_CHANNEL = 0xfc
internal const val BLUE_CHANNEL = 0x59
private const val MAX_COLUMNS = 84
private const val COLUMN_TRAIL = 12

internal const val LINE_SPACING = 12f
internal const val TEXT_HEIGHT = 64f
internal const val TEXT_WIDTH = 42f
internal const val TEXT_SPEED = 27f


internal val KANA_CHARSET = listOf(
    0xFF66.toChar(),
    0xFF67.toChar(),
    0xFF68.toChar(),
    0xFF69.toChar(),
    0xFF6A.toChar(),
    0xFF6B.toChar(),
    0xFF6C.toChar(),
    0xFF6D.toChar(),
    0xFF6E.toChar(),
    0xFF6F.toChar(),
    0xFF71.toChar(),
    0xFF72.toChar(),
    0xFF73.toChar(),
    0xFF74.toChar(),
    0xFF75.toChar(),
    0xFF76.toChar(),
    0xFF77.toChar(),
    0xFF78.toChar(),
    0xFF79.toChar(),
    0xFF7A.toChar(),
    0xFF7B.toChar(),
    0xFF7C.toChar(),
    0xFF7D.toChar(),
    0xFF7E.toChar(),
    0xFF7F.toChar(),
    0xFF80.toChar(),
    0xFF81.toChar(),
    0xFF82.toChar(),
    0xFF83.toChar(),
    0xFF84.toChar(),
    0xFF85.toChar(),
    0xFF86.toChar(),
    0xFF87.toChar(),
    0xFF88.toChar(),
    0xFF89.toChar(),
    0xFF8A.toChar(),
    0xFF8B.toChar(),
    0xFF8C.toChar(),
    0xFF8D.toChar(),
    0xFF8E.toChar(),
    0xFF8F.toChar(),
    0xFF90.toChar(),
    0xFF91.toChar(),
    0xFF92.toChar(),
    0xFF93.toChar(),
    0xFF94.toChar(),
    0xFF95.toChar(),
    0xFF96.toChar(),
    0xFF97.toChar(),
    0xFF98.toChar(),
    0xFF99.toChar(),
    0xFF9A.toChar(),
    0xFF9C.toChar(),
    0xFF9D.toChar(),
)

/**
 * Previews with 32 columns instead of the default 84.
 */
@Composable
@Preview
private fun RainCodePreview() {
    RainCode(
        maxColumns = 32
    )
}
