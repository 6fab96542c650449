/*
 * Converts between camera frames, OpenCV Mats, bitmaps and JPEG bytes, and cuts sub-regions out of
 * Mats using viewport geometry. Frames enter through getMatFromFrame as NV21 bytes and become
 * color Mats. Those Mats can then be scaled and rotated into a Bitmap, cropped or encoded, and
 * JPEG bytes come back in through decodeJpeg. The object holds no state between calls.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.tortavik.lens.cpp.MatCornersHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.LogHelper
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

internal object MatHelper {
    fun getMatFromFrame(frame: Frame): Mat {
        val matScanned: Mat
        val width: Int = frame.width
        val height: Int = frame.height
        if (width <= 0 || height <= 0) {
            throw Exception("Invalid frame dimensions")
        }
        val nv21: ByteArray = frame.data
        // NV21 stores a full-size luma plane followed by interleaved chroma at half height, so the
        // single-channel buffer needs 1.5 × height rows; a 640×480 frame gives 720 rows of 640
        // bytes.
        val matPreview = Mat((1.5 * height).toInt(), width, CvType.CV_8UC1)
        matPreview.put(0, 0, nv21)
        // matScanned is the same object as matPreview, so the color conversion writes back into it
        // and that Mat is what gets returned.
        matScanned = matPreview
        Imgproc.cvtColor(matPreview, matScanned, 96) // NV21 to RGBA
        return matScanned
    }

    fun geScaledBitmapFromMat(matPreview: Mat, viewPortSize: Int): Bitmap {
        val rotateParamScaled: Int
        val matScanned: Mat
        // Scales both axes by the ratio that makes the height equal viewPortSize. For a 1080-row
        // Mat and a 720 viewport the factor is about 0.667, applied before the 90° rotation swaps
        // width and height.
        val scaleFactor = (viewPortSize.toDouble() / matPreview.size().height)
        matScanned = Mat()
        rotateParamScaled = Core.ROTATE_90_CLOCKWISE
        Imgproc.resize(matPreview, matScanned, Size(), scaleFactor, scaleFactor)
        Core.rotate(matScanned, matScanned, rotateParamScaled)
        // The bitmap is sized from the rotated Mat, so its width is the scaled source height.
        val bitmap = Bitmap.createBitmap(matScanned.cols(), matScanned.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(matScanned, bitmap)
        matScanned.release()
        return bitmap
    }

    fun getCornersFromMat(cornersMat: Mat, corners: ArrayList<Point>) {
        // Any exception from the native helper is logged and swallowed, so callers get no error
        // signal and must inspect corners themselves.
        try {
            MatCornersHelper.getCornersFromMat(cornersMat, corners)
        } catch (e: Exception) {
            LogHelper.d("ImageProcessor", "cornersMat is empty : " + e.message)
        }
    }

    /**
     * Primitive function to decode **jpeg** image bytes into opencv Mat
     */
    fun decodeJpeg(byteArray: ByteArray): Mat {
        val startTime = System.currentTimeMillis()

        // imdecode takes the compressed bytes as a 1×N single-channel Mat. IMREAD_COLOR yields a
        // 3-channel BGR result, and undecodable data gives an empty Mat rather than an exception.
        val buffer = Mat(1, byteArray.size, CvType.CV_8U)
        buffer.put(0, 0, byteArray)
        val mat = Imgcodecs.imdecode(buffer, Imgcodecs.IMREAD_COLOR)
        buffer.release()

        ExportLogsHelper.appendLog("MatHelper.decodeJpeg(): ${System.currentTimeMillis() - startTime}ms")
        return mat
    }

    /**
     * Primitive function to encode opencv Mat into jpeg bytes
     */
    fun encodeToJpeg(mat: Mat): ByteArray {
        val startTime = System.currentTimeMillis()

        val buffer = MatOfByte()
        // The ".jpg" extension selects the JPEG encoder with its default quality.
        Imgcodecs.imencode(".jpg", mat, buffer)
        val bytes = buffer.toArray()
        buffer.release()

        ExportLogsHelper.appendLog("MatHelper.encodeToJpeg(): length=${bytes.size}  (${System.currentTimeMillis() - startTime}ms)")
        return bytes
    }

    /**
     * Crops a region from an image mat based on percentages and view port rectangle.
     *
     * @param mat            the img mat
     * @param widthPercent   width crop percentage
     * @param heightPercent  height crop percentage
     * @param viewPortRect   the view port rectangle
     * @return the cropped region
     */
    fun cropRegion(mat: Mat, widthPercent: Int, heightPercent: Int, viewPortRect: Rect): Mat {
        val viewportWidth = viewPortRect.width()
        val viewportHeight = viewPortRect.height()

        // Multiplying before dividing keeps integer precision. A 1000×800 viewport at (20, 10)
        // with 80% and 50% gives an 800×400 crop at (120, 210), centred in the viewport.
        val cropWidth = (widthPercent * viewportWidth / 100)
        val cropHeight = (heightPercent * viewportHeight / 100)

        val x = viewPortRect.left + (viewportWidth - cropWidth) / 2
        val y = viewPortRect.top + (viewportHeight - cropHeight) / 2
        val rectArea = org.opencv.core.Rect(x, y, cropWidth, cropHeight)

        // The returned Mat is a region view that shares pixel data with mat.
        return Mat(mat, rectArea)
    }

    fun cropRegion(mat: Mat, viewPortRect: Rect, cropRect: Rect, context: Context): Mat {
        val displayWidth = context.resources.displayMetrics.widthPixels
        val displayHeight = context.resources.displayMetrics.heightPixels

        // cropRect is in display pixels and is mapped into viewport pixels. With a 1080×2400
        // display and a 540×1200 viewport the scale is 0.5, so (100, 200, 500, 600) becomes (50,
        // 100, 250, 300). That is a 200×200 crop, shifted by the viewport's top-left corner.
        val scaleWidth = viewPortRect.width().toFloat() / displayWidth
        val scaleHeight = viewPortRect.height().toFloat() / displayHeight

        val adjustedCropRect = Rect(
            (cropRect.left * scaleWidth).toInt(),
            (cropRect.top * scaleHeight).toInt(),
            (cropRect.right * scaleWidth).toInt(),
            (cropRect.bottom * scaleHeight).toInt()
        )

        val x = viewPortRect.left + adjustedCropRect.left
        val y = viewPortRect.top + adjustedCropRect.top

        val rectArea = org.opencv.core.Rect(x, y, adjustedCropRect.width(), adjustedCropRect.height())

        return Mat(mat, rectArea)
    }
}
