/*
 * Bundles scanner settings into one immutable value: on/off switches, an integer confidence, a
 * margin ratio, document type names and an OCRColors value.
 */
package com.telmedor.expenses.domain.model

/**
 * Every property is an internal val, so only this module reads them, and a changed setting needs a
 * new instance, such as one made by copy.
 */
data class OCRConfiguration(
    internal val autoLightDetectionIsOn: Boolean,
    internal val autoDeleteAfterProcessing: Boolean,
    internal val autoRotateIsOn: Boolean,
    internal val autoCaptureIsOn: Boolean,
    internal val autoSubmitDocumentOnCapture: Boolean,
    internal val autoCaptureFrameConfidence: Int,
    internal val autoCaptureMarginRatio: Double,
    internal val closeCameraOnSubmit: Boolean,
    internal val documentTypes: List<String>,
    internal val showBrowserButton: Boolean,
    internal val pdfPreviewIsOn: Boolean,
    internal val showLCDIsNotAllowed: Boolean,
    internal val browseIsOn: Boolean,
    internal val backupDocsToGallery: Boolean,
    internal val stitchIsOn: Boolean,
    internal val galleryMultipleSelectionIsOn: Boolean,
    internal val multiplePagesCaptureIsOn: Boolean,
    internal val browserMultipleSelectionIsOn: Boolean,
    internal val multipleDocumentsIsOn: Boolean,
    internal val moreMenuIsOn: Boolean,
    internal val colors: OCRColors,
)
