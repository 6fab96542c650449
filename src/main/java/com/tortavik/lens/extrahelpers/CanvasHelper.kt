/*
 * Turns the four corner points of a detected document or barcode into a filled, outlined
 * quadrilateral on the listener's box overlay. It then asks the listener to refresh that overlay
 * on the main thread. Each public draw method maps the points into overlay coordinates, builds a
 * closed PathShape (shifted on nearly square screens) and styles the area and line paints from
 * theme settings. It hands all of this to box.addShape. The shared cropRect is created by
 * whichever corner mapping runs first and is then reused by later calls, both as an x offset and
 * as the shape's reference size.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.shapes.PathShape
import android.os.Handler
import android.os.Looper

import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.opencv.ImageProcessorMode

import org.opencv.core.Point

import kotlin.math.max
import kotlin.math.min

object CanvasHelper {

    private const val ASPECT_RATIO_4_3 = 1.3333333
    private const val CREDIT_CARD = "credit_card"
    /**
     * Screens whose long side divided by short side is at most this value count as nearly square
     * in getPathShapeBox.
     */
    private const val FOLD_DEVICE = 1.2
    private const val FOLD_OFFSET = 5
    /**
     * Shared by both draw paths and never cleared in this object. Its top is subtracted from every
     * mapped x coordinate, and its size becomes the PathShape's standard size, so a rect set
     * during one mode also governs the other.
     */
    var cropRect: Rect? = null

    /**
     * Points are OpenCV corners in frame coordinates, and the order they arrive in is the order
     * the outline is traced. Only the first four are read, and fewer than four throws an index
     * error.
     */
    fun drawDocumentBox(
        points: Array<Point?>,
        width: Int,
        height: Int,
        imageProcessorListener: ImageProcessorListener,
        imageProcessorMode: ImageProcessorMode?,
    ) {
        // Maps the corners into the overlay and makes sure cropRect is set before it is read
        // further down.
        val byteToBitmapCorners = getShapeCorners(points, width, height)
        val pathShapeBox =
            getPathShapeBox(byteToBitmapCorners, imageProcessorListener.context)
        val areaPaint = Paint()
        val linePaint = Paint()
        drawRoundedBorders(imageProcessorMode, areaPaint, linePaint)
        // A configured stroke color gives a 5px outline in that color. Otherwise a 1px outline
        // takes the fill color. A null theme color leaves the paint's default color.
        if (TortavikLensHelper.getSettings().docDetectStrokeUIColor != null) {
            linePaint.strokeWidth = 5f
            val docDetectionLineColor = ThemeHelper.getDocDetectStrokeUIColor(
                imageProcessorListener.context
            )
            docDetectionLineColor?.let {
                linePaint.color = it
            }
        } else {
            linePaint.strokeWidth = 1f
            val docDetectionFillColor = ThemeHelper.getDocDetectFillUIColor(
                imageProcessorListener.context
            )
            docDetectionFillColor?.let {
                linePaint.color = it
            }
        }
        val docDetectionFillColor =
            ThemeHelper.getDocDetectFillUIColor(imageProcessorListener.context)
        docDetectionFillColor?.let {
            areaPaint.color = it
        }
        // Besides the shape, passes the corners and cropRect's height and width, in that order, to
        // the box.
        cropRect?.let {
            imageProcessorListener.box.addShape(
                pathShapeBox,
                areaPaint,
                linePaint,
                byteToBitmapCorners,
                it.height().toFloat(),
                it.width().toFloat(),
            )
        } ?: imageProcessorListener.box.addShape(pathShapeBox, areaPaint, linePaint)
        // Posted rather than called directly, so the view refresh runs on the main thread even
        // when detection runs on a worker thread.
        postToUiThread {
            imageProcessorListener.onRefreshBoxView()
        }
    }

    /**
     * Follows the same flow as drawDocumentBox, except that the corners keep the frame's
     * orientation and no rounded card corners are applied.
     */
    fun drawBarcodeBox(
        points: Array<android.graphics.Point>,
        imageProcessorListener: ImageProcessorListener,
        width: Int,
        height: Int,
    ) {
        val byteToBitmapCorners = getBarcodeShapeCorners(points, width, height)
        val pathShapeBox =
            getPathShapeBox(byteToBitmapCorners, imageProcessorListener.context)
        val areaPaint = Paint()
        val linePaint = Paint()
        if (TortavikLensHelper.getSettings().docDetectStrokeUIColor != null) {
            linePaint.strokeWidth = 5f
            val docDetectionLineColor = ThemeHelper.getDocDetectStrokeUIColor(
                imageProcessorListener.context
            )
            docDetectionLineColor?.let {
                linePaint.color = it
            }
        } else {
            linePaint.strokeWidth = 1f
            val docDetectionFillColor = ThemeHelper.getDocDetectFillUIColor(
                imageProcessorListener.context
            )
            docDetectionFillColor?.let {
                linePaint.color = it
            }
        }
        val docDetectionFillColor =
            ThemeHelper.getDocDetectFillUIColor(imageProcessorListener.context)
        docDetectionFillColor?.let {
            areaPaint.color = it
        }
        cropRect?.let {
            imageProcessorListener.box.addShape(
                pathShapeBox,
                areaPaint,
                linePaint,
                byteToBitmapCorners,
                it.height().toFloat(),
                it.width().toFloat(),
            )
        } ?: imageProcessorListener.box.addShape(pathShapeBox, areaPaint, linePaint)
        postToUiThread {
            imageProcessorListener.onRefreshBoxView()
        }
    }

    private fun getBarcodeShapeCorners(
        points: Array<android.graphics.Point>,
        width: Int,
        height: Int,
    ): Array<PointF> {
        // Sized width by height here, while getShapeCorners sizes it height by width, so whichever
        // mapping runs first fixes the rect.
        if (cropRect == null) {
            cropRect = Rect(0, 0, width, height)
        }
        var x0 = points[0].x.toFloat()
        var x1 = points[1].x.toFloat()
        var x2 = points[2].x.toFloat()
        var x3 = points[3].x.toFloat()
        var y0 = points[0].y.toFloat()
        var y1 = points[1].y.toFloat()
        var y2 = points[2].y.toFloat()
        var y3 = points[3].y.toFloat()
        cropRect?.let {
            x0 -= it.top
            x1 -= it.top
            x2 -= it.top
            x3 -= it.top
        }
        return arrayOf(
            PointF(x0, y0),
            PointF(x1, y1),
            PointF(x2, y2),
            PointF(x3, y3)
        )
    }

    /**
     * Rotates frame points into the overlay. The new x is height minus the old y, and the new y is
     * the old x. For example, with height 720, point (100, 200) maps to (520, 100).
     */
    private fun getShapeCorners(
        points: Array<Point?>,
        width: Int,
        height: Int,
    ): Array<PointF> {
        if (cropRect == null) {
            cropRect = Rect(0, 0, height, width)
        }
        // A null point maps to x = height and y = 0.
        var x0 = height - (points[0]?.y?.toFloat() ?: 0f)
        var x1 = height - (points[1]?.y?.toFloat() ?: 0f)
        var x2 = height - (points[2]?.y?.toFloat() ?: 0f)
        var x3 = height - (points[3]?.y?.toFloat() ?: 0f)
        var y0 = points[0]?.x?.toFloat() ?: 0f
        var y1 = points[1]?.x?.toFloat() ?: 0f
        var y2 = points[2]?.x?.toFloat() ?: 0f
        var y3 = points[3]?.x?.toFloat() ?: 0f
        cropRect?.let {
            x0 -= it.top
            x1 -= it.top
            x2 -= it.top
            x3 -= it.top
        }
        return arrayOf(
            PointF(x0, y0),
            PointF(x1, y1),
            PointF(x2, y2),
            PointF(x3, y3)
        )
    }

    /**
     * Traces the corners in array order and closes the path back to the first corner, giving a
     * quadrilateral.
     */
    private fun getPathShapeBox(points: Array<PointF>, context: Context): PathShape {
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        path.lineTo(points[1].x, points[1].y)
        path.lineTo(points[2].x, points[2].y)
        path.lineTo(points[3].x, points[3].y)
        path.close()
        val screenHeight = ScreenHelper.getScreenHeight(context)
        val screenWidth = ScreenHelper.getScreenWidth(context)
        val ratio =
            (max(screenWidth, screenHeight).toDouble() / min(
                screenWidth,
                screenHeight
            ).toDouble())
        // Nearly square screens (foldables) need the box shifted vertically
        if (ratio <= FOLD_DEVICE) {
            // For a 1800x2000 screen, the ratio is about 1.111. The shift is then ((2400 - 2000) *
            // (1.111 - 1.333)) / 2 - 5, which is about -49.4, so the box moves up about 49px. A
            // 1080x2400 phone has a ratio near 2.2 and gets no shift.
            val matrix = Matrix()
            matrix.setTranslate(
                0f,
                (((screenWidth * ASPECT_RATIO_4_3) - screenHeight) * (ratio - ASPECT_RATIO_4_3)).toFloat() / 2 - FOLD_OFFSET
            )
            path.transform(matrix)
        }
        // cropRect's height is passed as the standard width and its width as the standard height.
        // PathShape scales the path from this size to its draw bounds. With no cropRect, both are
        // 0.
        return PathShape(
            path, cropRect?.height()?.toFloat() ?: 0f, cropRect?.width()?.toFloat() ?: 0f
        )
    }

    /**
     * Creates a new main-looper Handler on each call, and the runnable runs asynchronously after
     * the caller returns.
     */
    private fun postToUiThread(runnable: Runnable) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(runnable)
    }

    private fun drawRoundedBorders(
        imageProcessorMode: ImageProcessorMode?,
        areaPaint: Paint,
        linePaint: Paint,
    ) {
        // Rounds corners with a 20px radius on both paints only in card mode, and only when the
        // first configured document type is a credit card.
        if (imageProcessorMode == ImageProcessorMode.CardDetectorMode) {
            TortavikLensHelper.getSettings().documentTypes?.let {
                if (!it.isEmpty()) {
                    val documentType = TortavikLensHelper.getSettings().documentTypes?.first()
                    if (documentType?.value == CREDIT_CARD) {
                        val radius = 20f
                        val path: PathEffect = CornerPathEffect(radius)
                        areaPaint.setPathEffect(path)
                        linePaint.setPathEffect(path)
                    }
                }
            }
        }
    }
}
