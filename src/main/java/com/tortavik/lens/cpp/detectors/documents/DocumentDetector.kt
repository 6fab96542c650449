/*
 * Routes camera frames and document queries to a DocumentDetectorContract, which by default is
 * built from the context, logs and settings. Frame handling goes through a FrameProcessingDelegate
 * that receives this object as its auto-capture strategy. The delegate calls back
 * autoCaptureWaiting or autoCaptureDone, and these forward corners, progress and completion to the
 * AutoCaptureListener. Fraud, blur and screenshot checks pass straight to the detector. The only
 * local work is optional soft binarization of crops and turning object results into label-keyed
 * JSON.
 */
package com.tortavik.lens.cpp.detectors.documents

import android.content.Context
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.BlurDetectorContract
import com.tortavik.lens.cpp.detectors.FrameProcessingDelegate
import com.tortavik.lens.cpp.detectors.FraudDetectorContract
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.ScreenshotDetectorContract
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.Pair
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONObject
import org.opencv.core.Mat

class DocumentDetector(
    private val settings: DocumentDetectorSettings, private val context: Context,
    private val exportLogs: ExportLogs, private val logger: Logger, listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
    private val detector: DocumentDetectorContract = DocumentDetectorContractImpl(
        context, exportLogs, logger, settings
    )
): FrameProcessingDelegate.AutoCaptureStrategy, FraudDetectorContract, BlurDetectorContract, ScreenshotDetectorContract {
    /**
     * The delegate receives this instance during construction, so autoCaptureWaiting and
     * autoCaptureDone act as its callbacks.
     */
    private val frameProcessingDelegate = FrameProcessingDelegate(detector, logger, exportLogs, this, listener, autoCaptureListener)

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        frameProcessingDelegate.processFrame(byteArray, width, height)
    }

    fun getRect(corners: Mat) {
        detector.getRect(corners)
    }
    
    fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        isDocumentDetected: Boolean
    ): Int {
        // The native crop writes into the three output Mats through their native pointers; its
        // status is returned unchanged after binarization.
        val status = detector.cropDocument(
            inputMat.nativeObj,
            outMat1.nativeObj,
            outMat2.nativeObj,
            outMat3.nativeObj,
            outputProbabilities,
            outputRotationProbabilities,
            isDocumentDetected
        )

        // Each output is binarized on its own, so an empty output is skipped while the others are
        // still processed.
        applySoftBinarization(outMat1)
        applySoftBinarization(outMat2)
        applySoftBinarization(outMat3)
        return status
    }
    
    fun applySoftBinarization(inputMat: Mat) {
        // Runs only when the setting is on and the Mat holds data; the native call changes the Mat
        // in place.
        if (settings.softBinarizationIsOn && !inputMat.empty()) {
            detector.softBinarizationItself(inputMat.nativeObj)
        }
    }
    
    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        frameProcessingDelegate.processFrameWithAutoCapture(byteArray, width, height)
    }

    override fun autoCaptureWaiting(width: Int, height: Int)  {
        // A fresh Mat receives the current corners, which go to the listener together with the
        // frame size so they can be scaled to it.
        val rect = Mat()
        detector.getRect(rect)

        val progress = detector.autoCaptureProgress
        autoCaptureListener.onProgress(progress)
        autoCaptureListener.onCornersDetected(rect, width, height)
    }

    override fun autoCaptureDone()  {
        autoCaptureListener.onDone()
    }

    override fun getDetectedObjects(): JSONArray {
        val objectDetectionResults = JSONArray()
        // With auto crop disabled, the result is an empty JSON array.
        if (settings.autoDocumentDetectCrop) {
            // Labels are re-read from assets on every call.
            val labels = getLabels(context)
            val detectedObjects = detector.detectedObjects

            // One JSON array per frame, each entry mapping a label to its score
            for (frameObjects in detectedObjects) {
                val objectResultsJson = JSONArray()
                for (obj in frameObjects) {
                    // The class id is used as a position in the label array; an id past its end
                    // makes JSONArray.get throw.
                    val classId = obj.value
                    val detectedClass = labels[classId]
                    val probability = obj.score

                    val jsonObject = JSONObject()
                    // Each detection becomes its own single-key object, so a frame with two
                    // detections of class 5 yields two entries, like [{label5: 0.9}, {label5:
                    // 0.7}], rather than one overwritten key.
                    jsonObject.put(detectedClass.toString(), probability)
                    objectResultsJson.put(jsonObject)
                }
                objectDetectionResults.put(objectResultsJson)
            }
        }
        return objectDetectionResults
    }

    private fun getLabels(context: Context): JSONArray {
        // The labels asset must be a JSON array; use closes the reader, and bad JSON throws from
        // the JSONArray constructor.
        val inputStream: InputStream = context.assets.open(LABELS_FILE_NAME)
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
        val fileContent = reader.use { it.readText() }
        return JSONArray(fileContent)
    }

    companion object {
        private const val LABELS_FILE_NAME = "labels.json"
    }

    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        return detector.getLCDProbabilities()
    }
    
    override fun isBlurred(image: Mat): Pair<Boolean, Float> {
        return detector.isBlurred(image)
    }

    override fun isScreenshot(inputImage: Mat): Boolean {
        return detector.isScreenshot(inputImage)
    }
    
    fun close() {
        detector.close()
    }
}
