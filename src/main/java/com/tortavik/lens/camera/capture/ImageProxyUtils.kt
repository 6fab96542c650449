/*
 * Exposes conversion of a camera frame to NV21 bytes by delegating to yuvToByteArray.
 */
package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageProxy

object ImageProxyUtils {

    fun toByteArray(image: ImageProxy): ByteArray {
        return yuvToByteArray(image)
    }
}
