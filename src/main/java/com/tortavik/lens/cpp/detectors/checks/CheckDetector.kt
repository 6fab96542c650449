package com.tortavik.lens.cpp.detectors.checks

import android.content.Context
import com.tortavik.lens.cpp.detectors.AutoCaptureCreditCardListener
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.QuadDocumentDetector
import com.tortavik.lens.cpp.detectors.QuadFinder
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import kotlin.math.abs
import org.opencv.core.Mat
import org.opencv.core.Point

/**
 * Finds a check (an outline between the settings' minimum and maximum aspect ratio, 2 to 3 : 1
 * when unset) in frames and pictures. Which side is being captured is shared by the whole
 * session: [isFront] and [isBack] answer from it for a check that was found.
 */
class CheckDetector(
    private val settings: CheckDetectorSettings,
    private val context: Context,
    exportLogs: ExportLogs,
    logger: Logger,
    listener: Listener,
    autoCaptureListener: AutoCaptureCreditCardListener,
) : QuadDocumentDetector(
    QuadFinder(minAreaRatio = 0.1, aspectRange = aspectRange(settings)), settings.autoCaptureFrameConfidence,
    exportLogs, logger, listener, autoCaptureListener
) {
    /** The device orientation (CaptureFragment.Orientation.value) the frames are taken in. */
    var orientation: Int = 0

    /** Writes the corners found last into [corners], for a picture of [width] x [height]. */
    fun getRect(corners: Mat, width: Int, height: Int) {
        getRect(corners)
    }

    override fun cropImage(
        inputMat: Mat, outMat1: Mat, outMat2: Mat, outMat3: Mat,
        outputProbabilities: FloatArray, outputRotationProbabilities: FloatArray,
    ): Int {
        val found = super.cropImage(inputMat, outMat1, outMat2, outMat3, outputProbabilities, outputRotationProbabilities)
        val margin = settings.checksCropMargin
        if (found > 0 && margin > 0 && outMat1.cols() > 2 * margin && outMat1.rows() > 2 * margin) {
            outMat1.submat(margin, outMat1.rows() - margin, margin, outMat1.cols() - margin).copyTo(outMat1)
        }
        return found
    }

    fun isFront(image: Mat): Boolean = !image.empty() && !backSide

    fun isBack(image: Mat): Boolean = !image.empty() && backSide

    /**
     * Whether the four [corners] of the check found in [image] form a proper rectangle: opposite
     * sides within 15% of each other.
     */
    fun validateCheckCorners(image: Mat?, corners: ArrayList<Point>): Boolean {
        if (corners.size != 4) return false
        val (tl, tr, br, bl) = corners
        fun length(a: Point, b: Point) = Math.hypot(a.x - b.x, a.y - b.y)
        fun close(a: Double, b: Double) = abs(a - b) <= 0.15 * maxOf(a, b)
        return close(length(tl, tr), length(bl, br)) && close(length(tl, bl), length(tr, br))
    }

    companion object {
        private const val DEFAULT_MIN_RATIO = 2.0
        private const val DEFAULT_MAX_RATIO = 3.0

        private fun aspectRange(settings: CheckDetectorSettings): ClosedFloatingPointRange<Double> {
            val min = settings.checksMinAspectRatio.takeIf { it > 0.0 } ?: DEFAULT_MIN_RATIO
            val max = settings.checksMaxAspectRatio.takeIf { it > 0.0 } ?: DEFAULT_MAX_RATIO
            return min..max
        }

        /** Whether the back of the check is being captured (else its front). */
        @set:JvmName("assignBackSide")
        var backSide: Boolean = false

        /** The same flag as [backSide]. */
        @get:JvmName("readIsBackSide")
        @set:JvmName("assignIsBackSide")
        var isBackSide: Boolean
            get() = backSide
            set(value) {
                backSide = value
            }

        @JvmStatic
        fun isBackSide(): Boolean = backSide

        @JvmStatic
        fun setBackSide(value: Boolean) {
            backSide = value
        }
    }
}
