package com.tortavik.lens.cpp.detectors

import org.opencv.core.Mat

/** Hears a detector: the corners of the document it found in a frame, or an error. */
interface Listener {
    fun onError(message: String)

    fun onCornersDetected(cornersMat: Mat, width: Int, height: Int)
}

/** Hears a detector's automatic capture: waiting, its progress towards a capture, and the capture. */
interface AutoCaptureListener : Listener {
    fun onWaiting()

    fun onProgress(progress: Float)

    fun onDone()
}

/** An automatic capture of a card, which also hands over the card's cropped picture. */
interface AutoCaptureCreditCardListener : AutoCaptureListener {
    fun onCreditCardDone(out: Mat)
}

/** Tells whether a picture is blurred, and how much (0 = sharp). */
interface BlurDetectorContract {
    fun isBlurred(image: Mat): Pair<Boolean, Float>
}

/** Tells whether a picture was taken of a screen. */
interface ScreenshotDetectorContract {
    fun isScreenshot(inputImage: Mat): Boolean
}

