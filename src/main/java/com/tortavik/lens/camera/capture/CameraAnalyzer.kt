package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.tortavik.lens.extrahelpers.CanvasHelper

/**
 * [CameraAnalyzer]:
 * Analyzer that stores the crop rect of each frame and forwards the frame bytes and size to the listener
 */

internal class CameraAnalyzer (private val listener: (ByteArray,Int,Int, ImageProxy) -> Unit):ImageAnalysis.Analyzer{

    /**
     * The crop rect is stored before the listener runs. The proxy is not closed here, so the
     * listener must close it.
     */
    override fun analyze(image: ImageProxy) {
        CanvasHelper.cropRect = image.cropRect
        listener(ImageProxyUtils.toByteArray(image), image.width,image.height,image)
    }
}
