/*
 * Turns camera frames, image files and existing bitmaps into new bitmaps: decoding, downscaling,
 * rotating, cropping, and encoding them to JPEG in memory or on disk. createImage ties the pieces
 * together by decoding a file, naming it from a rolling counter and saving it through
 * SaveBitmapTaskHelper. imageIndex and MAX_SIZE are mutable state on the object, shared by every
 * caller.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import com.fullstory.FS
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.max

object BitmapHelper {
    private val TAG: String = BitmapHelper::class.java.simpleName
    /**
     * Limit on the longer side used by createScaled; createScaledBitmap takes its own limit
     * instead.
     */
    var MAX_SIZE: Float = 2000f
    private const val IMAGE_NAME: String = "image_%d.jpg"
    /**
     * Next number for getNextImageName; it wraps back to 0 after passing the packageMaxScans
     * setting.
     */
    var imageIndex: Int = 0
    private const val DEFAULT_BITMAP_SIZE: Int = 100
    private const val ERROR_SAVING_BITMAP: String = "Error saving the bitmap"
    private const val ERROR_DECODING_FILE_TO_GENERATE_BITMAP: String = "Error decoding file to generate a bitmap"
    private const val ERROR: String = "Error:"

    /**
     * frame.data must hold raw ARGB_8888 pixels, at least width * height * 4 bytes, or
     * copyPixelsFromBuffer throws.
     */
    fun frameARGBToBitmap(frame: Frame): Bitmap {
        val bytes: ByteArray = frame.data
        val bitmap: Bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes))
        return bitmap
    }

    /**
     * Returns an empty string when the file cannot be decoded; otherwise it returns the path of
     * the file named by the helper's result.
     */
    fun createImage(filePath: String, context: Context): String {
        val bitmap: Bitmap = BitmapFactory.decodeFile(filePath) ?: return ""
        val saveBitmapTaskHelper: SaveBitmapTaskHelper = SaveBitmapTaskHelper(context, bitmap)
        saveBitmapTaskHelper.setFileName(getNextImageName())
        val fileName: String = saveBitmapTaskHelper.doInBackground()
        val file: File = FilesHelper.getFileByName(context, fileName)

        return file.path
    }

    /**
     * Post-increment gives the current number to this name. With the default of 9, index 9 yields
     * image_9.jpg, then 10 > 9 resets the counter, so names cycle through image_0 to image_9.
     */
    private fun getNextImageName(): String {
        val imageName: String = String.format(Locale.getDefault(), IMAGE_NAME, imageIndex++)
        val maxScans: Int = TortavikLensHelper.getSettings().packageMaxScans ?: 9
        if (imageIndex > maxScans) imageIndex = 0
        return imageName
    }

    /**
     * Keeps the aspect ratio and returns the factor used, 1.0 when nothing was scaled. For
     * example, 4000x3000 with MAX_SIZE 2000 gives scale 0.5 and a 2000x1500 bitmap.
     */
    fun createScaled(bitmap: Bitmap): ScaledBitmapResult {
        var scale: Double = 1.0
        var tempBitmap = bitmap
        val size: Int = max(bitmap.height, bitmap.width)

        if (size > MAX_SIZE) {
            scale = MAX_SIZE.toDouble() / size
            tempBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                false
            )
        }
        return ScaledBitmapResult(scale, tempBitmap)
    }

    /**
     * Same shrinking rule as createScaled, but with a caller-given limit and no scale in the
     * result; bitmaps at or under the limit are returned as is.
     */
    fun createScaledBitmap(bitmap: Bitmap, maxSize: Float): Bitmap {
        var tempBitmap = bitmap
        val size: Float = max(bitmap.height, bitmap.width).toFloat()

        if (size > maxSize) {
            val scale = maxSize / size
            tempBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                false
            )
        }
        return tempBitmap
    }

    fun rotateBitmap(bitmap: Bitmap, rotation: Float): Bitmap {
        val matrix: Matrix = Matrix()
        matrix.postRotate(rotation)
        // With a rotation matrix, createBitmap sizes the result to the rotated bounds, so 90 or
        // 270 degrees swaps width and height; true enables filtering.
        val rotatedBitmap: Bitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, true
        )
        return rotatedBitmap
    }

    /**
     * Failures are logged and swallowed, so callers get no signal that nothing was written; use
     * closes the stream even when compress fails.
     */
    fun saveBitmap(bitmap: Bitmap, fileName: String, context: Context) {
        try {
            val outStream: FileOutputStream = fileName
                .let { FilesHelper.getFileByName(context, it) }
                .let { FileOutputStream(it, false) }
            outStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Reached only after the JPEG was written to the stream.
            FS.bitmap_recycle(bitmap)
        } catch (e: Exception) {
            LogHelper.d(TAG, ERROR_SAVING_BITMAP)
        }
    }

    /**
     * Any exception during decoding yields a blank 100x100 ARGB bitmap instead of propagating.
     */
    fun fileToBitmap(file: File): Bitmap {
        var bitmap: Bitmap
        try {
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            bitmap = Bitmap.createBitmap(
                DEFAULT_BITMAP_SIZE, DEFAULT_BITMAP_SIZE, Bitmap.Config.ARGB_8888
            )
            LogHelper.d(TAG, ERROR_DECODING_FILE_TO_GENERATE_BITMAP)
        }
        return bitmap
    }

    fun bitmapToJPEGByteArray(bitmap: Bitmap): ByteArray {
        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val stream = outputStream.toByteArray()
        // Called after the bytes were copied out, so the returned array is unaffected.
        FS.bitmap_recycle(bitmap)
        return stream
    }

    /**
     * Crops a centered region. For 1000x800 at 50 and 50 percent, the crop is 500x400 starting at
     * (250, 200). Percentages above 100 give a negative start, which createBitmap rejects.
     */
    fun cropRegion(bitmap: Bitmap, widthPercent: Int, heightPercent: Int): Bitmap {
        // Get the original bitmap dimensions
        val originalWidth: Int = bitmap.width
        val originalHeight: Int = bitmap.height

        // Calculate the width and height of the cropped bitmap
        val cropWidth: Int = originalWidth * widthPercent / 100
        val cropHeight: Int = originalHeight * heightPercent / 100

        // Calculate the starting x and y coordinates for cropping
        val startX: Int = (originalWidth - cropWidth) / 2
        val startY: Int = (originalHeight - cropHeight) / 2

        // Crop the bitmap
        return Bitmap.createBitmap(bitmap, startX, startY, cropWidth, cropHeight)
    }


    /**
     * The rect must lie inside the bitmap, or createBitmap throws.
     */
    fun cropRegion(bitmap: Bitmap, cropRect: Rect): Bitmap {
        // Crop the bitmap
        return Bitmap.createBitmap(
            bitmap,
            cropRect.left,
            cropRect.top,
            cropRect.width(),
            cropRect.height()
        )
    }

    class ScaledBitmapResult(val scale: Double, val bitmap: Bitmap)
}
