package com.tortavik.lens.cpp.detectors.cards

import android.content.Context
import com.tortavik.lens.cpp.detectors.AutoCaptureCreditCardListener
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.QuadDocumentDetector
import com.tortavik.lens.cpp.detectors.QuadFinder
import com.tortavik.lens.cpp.detectors.models.CardDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger

/**
 * Finds a card (an outline with the sides of a card, about 1.59 : 1) in frames and pictures.
 * Automatic capture hands over the card straightened from the last frame; the business-card
 * capture instead reports done, so that a full picture is taken.
 */
class CardDetector(
    private val settings: CardDetectorSettings,
    private val context: Context,
    exportLogs: ExportLogs,
    logger: Logger,
    listener: Listener,
    autoCaptureListener: AutoCaptureCreditCardListener,
) : QuadDocumentDetector(
    QuadFinder(minAreaRatio = 0.1, aspectRange = 1.3..1.9), FRAMES_NEEDED, exportLogs, logger, listener, autoCaptureListener
) {
    private val creditCardListener = autoCaptureListener
    private var businessCapture = false

    fun processFrameWithBusinessAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        businessCapture = true
        processFrameWithAutoCapture(byteArray, width, height)
        businessCapture = false
    }

    override fun autoCaptureDone() {
        val card = if (businessCapture) null else croppedLastFrame()
        if (card != null) creditCardListener.onCreditCardDone(card) else super.autoCaptureDone()
    }

    companion object {
        private const val FRAMES_NEEDED = 5
    }
}
