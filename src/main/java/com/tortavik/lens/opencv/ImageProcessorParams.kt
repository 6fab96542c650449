/*
 * Carries one request to ImageProcessor through Message.obj: a frame or bitmaps depending on the
 * code, the document type, and the auto-crop and auto-capture flags.
 */
package com.tortavik.lens.opencv

import android.graphics.Bitmap

import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.Frame

data class ImageProcessorParams (
    val frame: Frame? = null,
    val bitmap: Bitmap? = null,
    val bitmaps: List<Bitmap>? = null,
    val documentType: DocumentType = DocumentType.RECEIPT,
    val isAutoCropped: Boolean = false,
    val isAutoCapture: Boolean = false,
)
