package com.tortavik.lens.cpp.detectors.documents

import com.tortavik.lens.cpp.detectors.FrameProcessingDelegate
import org.opencv.core.Mat

/** One object the fraud check found in a frame: its class id [value] and its [score]. */
class ObjectResult(val value: Int, val score: Float)

/**
 * The document detector's engine: frame detection (through [FrameProcessingDelegate]), the crop of
 * a picture into up to three outputs (by native Mat address), soft binarization, and the blur,
 * screenshot and fraud queries.
 */
interface DocumentDetectorContract : FrameProcessingDelegate.FrameDetector {
    /** The objects found per frame, by class id. */
    val detectedObjects: Array<Array<ObjectResult>>

    fun cropDocument(
        inputAddress: Long,
        outAddress1: Long,
        outAddress2: Long,
        outAddress3: Long,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        isDocumentDetected: Boolean,
    ): Int

    fun softBinarizationItself(inputAddress: Long)

    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>>

    fun isBlurred(image: Mat): Pair<Boolean, Float>

    fun isScreenshot(image: Mat): Boolean

    fun close()
}
