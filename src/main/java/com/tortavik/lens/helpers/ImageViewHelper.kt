/*
 * Decodes image files into bitmaps and shows them in an ImageView from a background thread.
 * decodeFile reads each file twice, first for its size only and then for pixels with a
 * power-of-two sample size. loadImage runs it off the main thread and hands the bitmap back
 * through the Activity, and enableScale sets the shared flag that decodeFile checks.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import java.io.File
import java.io.FileInputStream

internal object ImageViewHelper {

    private val LOG_IMAGE_HELPER = "ImageHelper"
    private val LOG_ERROR = "Error"

    /**
     * Set only through enableScale; false by default, and read on each decodeFile call.
     */
    private var scaleEnable = false

    private var IMAGE_MAX_WIDTH = 1024
    private var IMAGE_MAX_HEIGHT = 768

    fun decodeFile(file: File): Bitmap? {
        var scale = 1
        // Decode image size
        val optionsSize = BitmapFactory.Options()
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels. The stream is
        // used up afterwards, so a new one is opened for the real decode.
        optionsSize.inJustDecodeBounds = true
        var streamLocal: FileInputStream = FileInputStream(file)
        BitmapFactory.decodeStream(streamLocal, null, optionsSize)
        streamLocal.close()

        val maxWidth = Math.max(IMAGE_MAX_HEIGHT, IMAGE_MAX_WIDTH)
        if (scaleEnable && optionsSize.outHeight > IMAGE_MAX_HEIGHT
            || optionsSize.outWidth > IMAGE_MAX_WIDTH
        ) {
            // Example: a 4096x3072 image gives 1024/4096 = 0.25, whose log base 0.5 is 2, so scale
            // is 2^2 = 4 and the bitmap decodes at about 1024x768.
            scale = Math.pow(
                2.0, Math.ceil(
                    Math.log(
                        maxWidth.toDouble()
                                / Math.max(optionsSize.outHeight, optionsSize.outWidth)
                    ) / Math.log(0.5)
                )
            ).toInt()
        }

        // Decode with inSampleSize
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = scale
        streamLocal = FileInputStream(file)
        val bm = BitmapFactory.decodeStream(streamLocal, null, decodeOptions)
        streamLocal.close()
        return bm
    }

    fun loadImage(context: Context, imageView: ImageView, file: File ) {
        Thread {
            try {
                val bitmap = decodeFile(file)
                // Only an Activity can post to the UI thread here, so any other Context, like a
                // null bitmap, only logs and leaves the view unchanged.
                if (bitmap != null && context is Activity) {
                    context.runOnUiThread {
                        imageView.setImageBitmap(bitmap)
                    }
                } else {
                    LogHelper.d(LOG_IMAGE_HELPER, LOG_ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    fun enableScale(enabled: Boolean) {
        this.scaleEnable = enabled
    }
}
