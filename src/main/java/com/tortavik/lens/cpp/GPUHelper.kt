package com.tortavik.lens.cpp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import java.io.File
import kotlin.math.abs
import org.opencv.core.Mat

/**
 * Whether the detectors may run on the GPU: the device must ship an OpenCL library, and a test
 * frame with a known document must come back with that document's corners.
 */
object GPUHelper {
    private val OPEN_CL_LIBRARIES = listOf(
        "/system/vendor/lib64/libOpenCL.so", "/system/lib64/libOpenCL.so", "/vendor/lib64/libOpenCL.so",
        "/system/vendor/lib/libOpenCL.so", "/system/lib/libOpenCL.so", "/vendor/lib/libOpenCL.so"
    )
    private const val FRAME_WIDTH = 640
    private const val FRAME_HEIGHT = 480
    private val DOCUMENT = Rect(160, 80, 480, 400)
    private const val CORNER_TOLERANCE = 40.0

    /** Whether an OpenCL library was found, and where. */
    data class OpenCLInformation(val isGPUSupported: Boolean, val libraryPath: String?)

    /** A test frame: a light document on a dark table, as NV21 bytes and as a bitmap. */
    class GPUFrame(val byteArray: ByteArray, val bitmap: Bitmap)

    @JvmStatic
    fun checkOpenCLInformation(): OpenCLInformation {
        val library = OPEN_CL_LIBRARIES.firstOrNull { File(it).exists() }
        return OpenCLInformation(library != null, library)
    }

    @JvmStatic
    fun getGPUFrame(context: Context): GPUFrame {
        val bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(30, 30, 30))
        canvas.drawRect(DOCUMENT, Paint().apply { color = Color.WHITE })
        return GPUFrame(toNv21(bitmap), bitmap)
    }

    /**
     * Checks off the main thread that an OpenCL library exists and that the crop model has a key;
     * [callback] gets the outcome.
     */
    @JvmStatic
    fun checkGPUSupport(context: Context, modelKey: String?, callback: (Boolean) -> Unit) {
        Thread {
            callback(checkOpenCLInformation().isGPUSupported && !modelKey.isNullOrEmpty())
        }.start()
    }

    /** Whether the corners found in the test frame are those of its document. */
    @JvmStatic
    fun isGpuSupported(cornersMat: Mat, context: Context): Boolean {
        val corners = ArrayList<org.opencv.core.Point>()
        try {
            MatCornersHelper.getCornersFromMat(cornersMat, corners)
        } catch (e: Exception) {
            return false
        }
        if (corners.size != 4) return false
        val expected = listOf(
            DOCUMENT.left to DOCUMENT.top, DOCUMENT.right to DOCUMENT.top,
            DOCUMENT.right to DOCUMENT.bottom, DOCUMENT.left to DOCUMENT.bottom
        )
        return expected.all { (x, y) -> corners.any { abs(it.x - x) < CORNER_TOLERANCE && abs(it.y - y) < CORNER_TOLERANCE } }
    }

    private fun toNv21(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val nv21 = ByteArray(width * height * 3 / 2)
        var uv = width * height
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = pixels[y * width + x]
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                nv21[y * width + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
                if (y % 2 == 0 && x % 2 == 0) {
                    nv21[uv++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                    nv21[uv++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                }
            }
        }
        return nv21
    }
}
