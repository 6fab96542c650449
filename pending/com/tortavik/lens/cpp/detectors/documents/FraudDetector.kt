/*
 * Loads an object-detection model and an LCD model through the loader and hands both to a native
 * fraud detector. That detector is then attached to the native detector at detectorAddress, in
 * receipt or card mode. Callers can then query object results and LCD probabilities; each query is
 * timed and the time is written to both the export log and the debug logger. close releases the
 * native handle and drops the model buffers, so it should come last.
 */
package com.tortavik.lens.cpp.detectors.documents

import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.LcdCardDetector
import com.tortavik.lens.cpp.tensorflow.LcdDetector
import com.tortavik.lens.cpp.tensorflow.ObjectDetector
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader.TensorFlowModelData
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import java.nio.ByteBuffer
import kotlin.Pair

class FraudDetector(
    fraudSecretKey: String?,
    loader: TensorFlowModelLoader,
    private val detectorAddress: Long,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    autoDocumentDetectCrop: Boolean,
    documentType: DocumentType = DocumentType.RECEIPT,
    cardSecretKey: String? = null
) {
    @Suppress("unused")
    private external fun initFraudDetector(
        objectDetectorModel: ByteBuffer,
        objectDetectorSize: Long,
        lcdDetectorModel: ByteBuffer,
        lcdDetectorSize: Long,
        lcdFeedRate: Long,
        lcdPushRate: Long,
        predictionsRate: Long
    ): Long

    @Suppress("unused")
    private external fun closeFraudDetector(fraudDetectorAddress: Long)

    @Suppress("unused")
    private external fun findObjects(
        classesOfInterest: IntArray,
        fraudDetectorAddress: Long
    ): Array<Array<ObjectResult>>

    @Suppress("unused")
    private external fun findLCDProbabilities(fraudDetectorAddress: Long): Pair<Array<Float>, Array<Float>>

    @Suppress("unused")
    private external fun attachFraudDetector(fraudDetectorAddress: Long, detectorAddress: Long)

    @Suppress("unused")
    private external fun attachFraudCardDetector(fraudDetectorAddress: Long, detectorAddress: Long)

    /**
     * Native handle returned by initFraudDetector; set to zero by close.
     */
    private var fraudDetector: Long
    private var objectDetectorModel: TensorFlowModelData? = null
    private var lcdDetectorModel: TensorFlowModelData? = null

    init {
        // When auto crop is off or loading throws, an empty buffer with size 0 stands in for the
        // model, so the native init call always receives non-null arguments.
        objectDetectorModel = try {
            if (autoDocumentDetectCrop) {
                loader.loadModel(ObjectDetector, fraudSecretKey)
            } else {
                TensorFlowModelData(ByteBuffer.allocate(0), 0L)
            }
        } catch (e: Exception) {
            TensorFlowModelData(ByteBuffer.allocate(0), 0L)
        }

        lcdDetectorModel = try {
            // RECEIPT uses LcdDetector with fraudSecretKey; only CARD switches to LcdCardDetector
            // with cardSecretKey.
            if (documentType != DocumentType.CARD) {
                loader.loadModel(LcdDetector, fraudSecretKey)
            } else {
                loader.loadModel(LcdCardDetector, cardSecretKey)
            }
        } catch (e: Exception) {
            TensorFlowModelData(ByteBuffer.allocate(0), 0L)
        }

        // Positional constants map as lcdFeedRate = 300, lcdPushRate = 1000 and predictionsRate =
        // 10.
        val detector = initFraudDetector(
            objectDetectorModel!!.model, objectDetectorModel!!.size,
            lcdDetectorModel!!.model, lcdDetectorModel!!.size,
            300, 1000, 10
        )

        // The attach variant follows the document type: RECEIPT takes the plain variant and CARD
        // takes the card variant.
        if (documentType == DocumentType.RECEIPT) {
            attachFraudDetector(detector, detectorAddress)
        } else {
            attachFraudCardDetector(detector, detectorAddress)
        }

        fraudDetector = detector
    }

    fun getDetectedObjects(): Array<Array<ObjectResult>> {
        val start = System.currentTimeMillis()
        // Asks for class ids 0 through 90 inclusive, which is 91 ids, because the range end is
        // inclusive.
        val detectedObjects = findObjects((0..90).toList().toIntArray(), fraudDetector)
        val message = timeMessage("getDetectedObjects", start, System.currentTimeMillis())
        exportLogs.appendLog(message)
        logger.d(TAG, message)
        return detectedObjects
    }

    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        val start = System.currentTimeMillis()
        // The LCD call is measured twice: EventDurationTracker times the native call alone under
        // inferenceLCDTime, while the logged message covers the whole method.
        EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceLCDTime)
        val results = findLCDProbabilities(fraudDetector)
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceLCDTime)
        val message = timeMessage("getLCDProbabilities", start, System.currentTimeMillis())
        exportLogs.appendLog(message)
        logger.d(TAG, message)
        return results
    }

    fun close() {
        // Native close is skipped once the handle is zero, so a second close makes no native call.
        if (fraudDetector != 0L) {
            closeFraudDetector(fraudDetector)
        }
        fraudDetector = 0
        objectDetectorModel = null
        lcdDetectorModel = null
    }

    enum class DocumentType {
        CARD,
        RECEIPT
    }

    companion object {
        private const val TAG = "FraudDetector"
    }
}
