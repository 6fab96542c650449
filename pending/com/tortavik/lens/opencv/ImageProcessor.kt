package com.tortavik.lens.opencv

/**
 * Message prefixes; each names the processing step where an error arose.
 */
private const val ERROR_DURING_PROCESSING_FRAME = "Error during processFrameDocumentDetector: "
private const val ERROR_DURING_PROCESSING_AUTO_FRAME = "Error during processFrameAutoCapture: "
private const val ERROR_DURING_PROCESSING_PICTURE = "Error during processPicture: "
