package com.tortavik.lens.cpp.detectors.models

import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings

/** How the document detector runs: its model, the GPU, and the capture and cleanup options. */
data class DocumentDetectorSettings(
    val cropModelKey: String?,
    val isGpuOn: Boolean,
    val isAutoRotationOn: Boolean,
    val isAutoCaptureOn: Boolean,
    val isLcdDetectionOn: Boolean,
    val isCleanBorderOn: Boolean,
    val isAutoSkewCorrectionIsOn: Boolean,
    val isDewarpingIsOn: Boolean,
    val isSoftBinarizationIsOn: Boolean,
    val autoCaptureFrameConfidence: Int,
    val autoCaptureMarginRatio: Double,
    val captureMarginRatio: Double,
    val isAutoCropped: Boolean,
) {
    val softBinarizationIsOn: Boolean
        get() = isSoftBinarizationIsOn

    /** Whether documents are detected and cropped automatically (the host's setting). */
    val autoDocumentDetectCrop: Boolean
        get() = TortavikLensHelper.settings.autoDocDetectionAndCropIsOn
}

/** How the card detector runs. */
data class CardDetectorSettings(
    val cropCardModelKey: String?,
    val cropModelKey: String?,
    val isGpuOn: Boolean,
    val isAutoRotationOn: Boolean,
    val isAutoCaptureOn: Boolean,
    val isIdCard: Boolean,
    val cardMarginTop: Int,
    val cardMarginBottom: Int,
    val creditCardAutoCaptureMode: Int,
    val isLcdDetectionOn: Boolean,
)

/** How the check detector runs. */
data class CheckDetectorSettings(
    val cropModelKey: String?,
    val isGpuOn: Boolean,
    val isAutoCaptureOn: Boolean,
    val autoCaptureFrameConfidence: Int,
    val autoCaptureMarginRatio: Double,
    val captureMarginRatio: Double,
    val isLcdDetectionOn: Boolean,
    val checksCropMargin: Int,
    val checksMinAspectRatio: Double,
    val checksMaxAspectRatio: Double,
)

/** How the OCR detector reads: its model, the text it must match, and the kind of code. */
data class OCRDetectorSettings(
    val cropModelKey: String?,
    val ocrValidator: String?,
    val ocrType: TortavikLensSettings.OcrType,
    val extractionEngine: TortavikLensSettings.ExtractionEngine?,
)

/** How the stitching detector runs. */
data class StitchingDetectorSettings(
    val modelKey: String?,
    val isGpuOn: Boolean,
)
