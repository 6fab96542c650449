package com.dalratix.docv.capturesdk.core.processor.model

import android.graphics.Bitmap

/** The picture a capture ends with; rotation and cropping replace [finalBitmap] in place. */
class Output(var finalBitmap: Bitmap)

/** How the final picture was taken: by the capture button or by the scanner, and how far it is turned. */
data class FinalOutputProcessData(
    val manualCapture: Boolean,
    val rotationDegrees: Int,
)
