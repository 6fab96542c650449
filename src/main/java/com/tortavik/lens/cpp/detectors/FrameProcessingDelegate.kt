package com.tortavik.lens.cpp.detectors

import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.opencv.core.Mat

/**
 * Runs a detector over camera frames: a found outline goes to [listener] as corners; with
 * automatic capture, each frame either waits (nothing found), reports progress through
 * [strategy] or, once the detector's progress reaches 1, tells [strategy] the capture is done.
 * A failure is reported to the listener as "OpenCVFalse" when OpenCV's native library is absent,
 * else with its message.
 */
class FrameProcessingDelegate(
    private val detector: FrameDetector,
    private val logger: Logger,
    private val exportLogs: ExportLogs,
    private val strategy: AutoCaptureStrategy,
    private val listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
) {
    /** What a detector does with a frame. */
    interface FrameDetector {
        /** Looks for the document in an NV21 frame; true when one was found. */
        fun detect(byteArray: ByteArray, width: Int, height: Int): Boolean

        /** Writes the corners found last into [corners]. */
        fun getRect(corners: Mat)

        /** How far automatic capture has come, 0 to 1. */
        val autoCaptureProgress: Float
    }

    /** What automatic capture does while waiting and once done. */
    interface AutoCaptureStrategy {
        fun autoCaptureWaiting(width: Int, height: Int)

        fun autoCaptureDone()
    }

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        val found = detect(byteArray, width, height) ?: return
        if (found) {
            val rect = Mat()
            detector.getRect(rect)
            listener.onCornersDetected(rect, width, height)
        }
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        val found = detect(byteArray, width, height) ?: return
        when {
            !found -> autoCaptureListener.onWaiting()
            detector.autoCaptureProgress >= 1f -> strategy.autoCaptureDone()
            else -> strategy.autoCaptureWaiting(width, height)
        }
    }

    private fun detect(byteArray: ByteArray, width: Int, height: Int): Boolean? = try {
        detector.detect(byteArray, width, height)
    } catch (e: UnsatisfiedLinkError) {
        fail("OpenCVFalse", e)
    } catch (e: Exception) {
        fail(e.message ?: e.toString(), e)
    }

    private fun fail(message: String, e: Throwable): Boolean? {
        logger.d(TAG, "processFrame failed: ${e.message}")
        exportLogs.appendLog("$TAG: $message")
        listener.onError(message)
        return null
    }

    companion object {
        private const val TAG = "FrameProcessingDelegate"
    }
}
