/*
 * Runs a set of KanaColumn trails over a canvas of width by height. Each update may spawn one
 * column and then steps every column, dropping those that return null. draw paints the columns in
 * list order.
 */
package com.telmedor.compose

import android.graphics.Canvas
import com.fullstory.instrumentation.FSDraw

internal class KanaRain(
    private val width: Int,
    private val height: Int,
    private val columnScale: Float?,
    private val maxColumns: Int,
    private val trailLength: Int,
    private var columns: List<KanaColumn> = listOf(),
) : FSDraw {
    fun update() {
        // A new column is added with a 9-in-10 chance, and only while fewer than maxColumns exist.
        if (columns.size < maxColumns && (1..10).random() <= 9) {
            columns.toMutableList().apply {
                // A fixed columnScale wins; otherwise a random whole percent is used, e.g. 150
                // gives 1.5.
                val scale = columnScale ?: (MIN_SCALE..MAX_SCALE).random() / 100f
                // The x range is narrowed by the scaled text width, so a column stays inside the
                // canvas width.
                val x = (0..(width - TEXT_WIDTH * scale).toInt()).random().toFloat()
                add(KanaColumn(x, scale, trailLength))
            }.also {
                columns = it
            }
        }
        columns = columns.mapNotNull { it.update(height) }
    }

    fun draw(canvas: Canvas) {
        columns.forEach { it.draw(canvas) }
    }
}
