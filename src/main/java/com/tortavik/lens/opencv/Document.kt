/*
 * Holds an original OpenCV Mat and its processed Mats. size() counts the processed Mats, and
 * release() frees every native buffer but keeps the references, which then point at released Mats.
 */
package com.tortavik.lens.opencv

import org.opencv.core.Mat

class Document(originalMat: Mat) {
    var originalMat: Mat? = originalMat
    var processedListMat: MutableList<Mat> = ArrayList()
    var indexRotation: Int = 0
    var isDocumentDetected: Boolean = true

    fun size(): Int {
        return processedListMat.takeIf { it.isNotEmpty() }?.size ?: 0
    }

    fun release() {
        originalMat?.release()
        processedListMat.forEach { mat -> mat.release() }
    }
}
