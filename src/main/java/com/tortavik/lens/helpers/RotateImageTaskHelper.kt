package com.tortavik.lens.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File
import java.io.IOException

/**
 * Turns the image at [filePath] a quarter turn clockwise and writes it back as JPEG in place.
 * Runs on the calling thread.
 */
internal class RotateImageTaskHelper(private val filePath: String) {
    fun doInBackground() {
        val source = BitmapFactory.decodeFile(filePath) ?: throw IOException("Cannot decode $filePath")
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(90f) }, true)
        File(filePath).outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        if (rotated !== source) source.recycle()
        rotated.recycle()
    }

    private companion object {
        const val JPEG_QUALITY = 95
    }
}
