/*
 * Draws a rounded rectangle outline filling the view, in a colour chosen by the scanner stage.
 * update sets the paint colour and invalidates the view, so the next onDraw uses the new colour.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalratix.docv.capturesdk.feature.scanner.data.ScanState

/** The guiding box over the camera picture; its colour follows the scanner's stage. */
class GuideBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 4 dp converted to pixels, for example 8 px at density 2.
        strokeWidth = 4f * resources.displayMetrics.density
        color = Color.WHITE
    }

    fun update(state: ScanState) {
        paint.color = when (state) {
            ScanState.SCANNING -> Color.WHITE
            ScanState.TIMED_OUT -> TIMED_OUT_COLOR
            ScanState.CAPTURED, ScanState.SUBMITTING -> CAPTURED_COLOR
        }
        // Without invalidate the view would keep showing the old colour until something else
        // redrew it.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, so insetting by half its width keeps the outer half
        // inside the view. At 8 px the inset is 4.
        val inset = paint.strokeWidth / 2
        canvas.drawRoundRect(inset, inset, width - inset, height - inset, CORNER, CORNER, paint)
    }

    private companion object {
        const val CORNER = 24f
        val TIMED_OUT_COLOR = Color.rgb(0xF5, 0x9E, 0x0B)
        val CAPTURED_COLOR = Color.rgb(0x16, 0xA3, 0x4A)
    }
}
