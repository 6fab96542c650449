package com.tortavik.lens.cpp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.FaceDetector
import android.media.Image
import com.tortavik.lens.helpers.TortavikLensHelper
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Identity verification: whether the next capture is the selfie, faces found in pictures and in
 * preview frames (with the platform's face detector), and how alike two faces are.
 */
object IdentityVerificationHelper {
    private const val MAX_FACES = 1
    private const val SIGNATURE_SIZE = 32
    private const val BOTTOM_LIMIT = 15f

    /** Whether the next capture is the selfie. */
    @JvmField
    var selfie = false

    var isSelfie: Boolean
        get() = selfie
        @JvmName("updateIsSelfie")
        set(value) {
            selfie = value
        }

    val isSelfieMode: Boolean
        get() = selfie

    @JvmStatic
    fun setSelfie(selfie: Boolean) {
        this.selfie = selfie
    }

    private val executor = Executors.newSingleThreadExecutor()
    private var trackingListener: FaceTrackingListener? = null

    fun startFaceTracking(listener: FaceTrackingListener) {
        trackingListener = listener
    }

    fun stopFaceTracking() {
        trackingListener = null
    }

    /** Whether the head was turned far enough every way: each side of [progress] at its limit. */
    fun isFaceValid(progress: RectF): Boolean {
        val threshold = TortavikLensHelper.settings.identityVerificationThreshold
        return progress.left >= threshold && progress.right >= threshold &&
            progress.top >= threshold && progress.bottom >= BOTTOM_LIMIT
    }

    /** The face in [bitmap], cropped with a margin, or null when there is none. */
    fun detectFace(bitmap: Bitmap): Bitmap? {
        val box = findFace(bitmap)?.first ?: return null
        return Bitmap.createBitmap(bitmap, box.left, box.top, box.width(), box.height())
    }

    /** Looks for a face in the picture [file] off the main thread; [callback] gets it or null. */
    fun detectFace(file: File, callback: (Bitmap?) -> Unit) {
        executor.execute { callback(BitmapFactory.decodeFile(file.absolutePath)?.let { detectFace(it) }) }
    }

    /** Looks for a face in [bitmap] off the main thread; [callback] gets it or null. */
    fun detectFace(bitmap: Bitmap, callback: (Bitmap?) -> Unit) {
        executor.execute { callback(detectFace(bitmap)) }
    }

    /**
     * Looks for a face in a preview frame and tells the tracking listener; [onDone] runs once the
     * frame is no longer needed.
     */
    fun trackFace(image: Image, rotationDegrees: Int, onDone: () -> Unit) {
        val listener = trackingListener
        if (listener == null) {
            onDone()
            return
        }
        val frame = try {
            luminanceBitmap(image, rotationDegrees)
        } finally {
            onDone()
        }
        val face = findFace(frame)
        if (face == null) listener.onFaceTrackingLost()
        else listener.onFaceDetected(face.first, face.second.first, face.second.second, 0f, null)
    }

    /**
     * How alike two faces are, from 0 to 1: the correlation of their brightness, both scaled to
     * the same small square.
     */
    fun calculateSimilarity(context: Context, face1: Bitmap, face2: Bitmap): Float {
        val a = signature(face1)
        val b = signature(face2)
        val meanA = a.average()
        val meanB = b.average()
        var cov = 0.0
        var varA = 0.0
        var varB = 0.0
        for (i in a.indices) {
            cov += (a[i] - meanA) * (b[i] - meanB)
            varA += (a[i] - meanA) * (a[i] - meanA)
            varB += (b[i] - meanB) * (b[i] - meanB)
        }
        if (varA == 0.0 || varB == 0.0) return 0f
        return max(0.0, cov / sqrt(varA * varB)).toFloat()
    }

    private fun signature(bitmap: Bitmap): DoubleArray {
        val scaled = Bitmap.createScaledBitmap(bitmap, SIGNATURE_SIZE, SIGNATURE_SIZE, true)
        return DoubleArray(SIGNATURE_SIZE * SIGNATURE_SIZE) {
            val pixel = scaled.getPixel(it % SIGNATURE_SIZE, it / SIGNATURE_SIZE)
            0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)
        }
    }

    /** The box of the face in [bitmap] (with a margin) and its roll and yaw, or null. */
    private fun findFace(bitmap: Bitmap): Pair<Rect, Pair<Float, Float>>? {
        // The platform detector wants RGB_565 and an even width.
        val width = bitmap.width - bitmap.width % 2
        if (width <= 0 || bitmap.height <= 0) return null
        val source = if (bitmap.config == Bitmap.Config.RGB_565 && width == bitmap.width) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).copy(Bitmap.Config.RGB_565, false)
        val faces = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        if (FaceDetector(width, source.height, MAX_FACES).findFaces(source, faces) == 0) return null
        val face = faces[0] ?: return null
        val mid = PointF()
        face.getMidPoint(mid)
        val half = face.eyesDistance() * 1.5f
        val box = Rect(
            max(0, (mid.x - half).toInt()), max(0, (mid.y - half).toInt()),
            min(width, (mid.x + half).toInt()), min(source.height, (mid.y + half * 1.3f).toInt())
        )
        if (box.width() <= 0 || box.height() <= 0) return null
        return box to (face.pose(FaceDetector.Face.EULER_Z) to face.pose(FaceDetector.Face.EULER_Y))
    }

    /** The frame's brightness plane as a bitmap, turned upright. */
    private fun luminanceBitmap(image: Image, rotationDegrees: Int): Bitmap {
        val plane = image.planes[0]
        val buffer = plane.buffer
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.RGB_565)
        for (y in 0 until image.height) {
            for (x in 0 until image.width) {
                val v = buffer.get(y * plane.rowStride + x * plane.pixelStride).toInt() and 0xff
                bitmap.setPixel(x, y, Color.rgb(v, v, v))
            }
        }
        if (rotationDegrees == 0) return bitmap
        val matrix = android.graphics.Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
