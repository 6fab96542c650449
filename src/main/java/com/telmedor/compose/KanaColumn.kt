/*
 * Models one falling trail of random characters drawn on an Android canvas. Each update call adds
 * a new head character, trims the trail to trailLength and moves the column down. Once the trail
 * is below maxHeight, update returns null. draw paints the trail from the current y upward.
 */
package com.telmedor.compose

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.fullstory.instrumentation.FSDraw

internal class KanaColumn(
    private val x: Float,
    private val scale: Float,
    private val trailLength: Int,
    private var y: Float = 0f,
    private val kanas: MutableList<Char> = mutableListOf(),
) : FSDraw {
    private fun charHeight() = 76 * scale
    
    private val paint: Paint by lazy {
        Paint().apply {
            textSize = TEXT_HEIGHT * scale
        }
    }

    fun update(maxHeight: Int): KanaColumn? {
        // The column stays alive while the top of its trail is above maxHeight. For example, at
        // scale 1, three characters and y 1000, the top is at 1000 - 3*76 = 772, which is below
        // 800 in value, so the column stays.
        return if (y - kanas.size * charHeight() < maxHeight) {
            if (kanas.size >= trailLength) {
                // Drops the oldest character before adding a new one, so the trail never exceeds
                // trailLength.
                kanas.removeAt(kanas.lastIndex)
            }
            kanas.add(0, KANA_CHARSET[KANA_CHARSET.indices.random()])
            // y is not advanced on the first step, so the first character is drawn at the starting
            // y.
            if (kanas.size > 1) {
                y += TEXT_SPEED * scale
            }
            this
        } else {
            null
        }
    }

    fun draw(canvas: Canvas) {
        val alphaFactor = 255f / kanas.size
        kanas.forEachIndexed { i, c ->
            val s = c.toString()
            // Index 0 is the newest character and sits lowest on screen; each older one is one
            // charHeight higher.
            val curY = y - i * charHeight()
            paint.color =
                if (i == 0) {
                    LEAD_KANA_COLOR
                } else {
                    Color.argb((1 - alphaFactor * (i + 1)).toInt(), RED_CHANNEL, GREEN_CHANNEL, BLUE_CHANNEL)
                }
            canvas.drawText(s, x, curY, paint)
        }
    }
}
