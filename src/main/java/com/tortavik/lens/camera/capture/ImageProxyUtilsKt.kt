/*
 * Packs a three-plane YUV camera frame into one NV21 array: all Y rows first, then V and U bytes
 * alternating for each 2x2 pixel block. Each plane's row and pixel strides are used to skip
 * padding, so the output is exactly width * height * 3 / 2 bytes.
 */
@file:JvmName("ImageProxyUtilsKt")

package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageProxy

fun yuvToByteArray(image: ImageProxy): ByteArray {
    val yPlane = image.planes[0]
    val uPlane = image.planes[1]
    val vPlane = image.planes[2]

    val yBuffer = yPlane.buffer
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer
    // Rewinding makes the copy start at the beginning even if the buffer was read earlier.
    yBuffer.rewind()
    uBuffer.rewind()
    vBuffer.rewind()

    val ySize = yBuffer.remaining()

    // NV21 layout: Y plane followed by interleaved VU
    val nv21 = ByteArray(image.width * image.height * 3 / 2)

    // Copy Y plane row by row, skipping row padding
    var index = 0
    for (row in 0 until image.height) {
        yBuffer.get(nv21, index, image.width)
        index += image.width
        // This steps back to the start of the row and forward one rowStride, for example skipping
        // 64 padding bytes when width is 640 and rowStride is 704. The clamp to ySize keeps the
        // last row from moving past the buffer's end.
        yBuffer.position(minOf(ySize, yBuffer.position() - image.width + yPlane.rowStride))
    }

    // Copy UV plane - interleave V and U with pixel stride
    val halfHeight = image.height / 2
    val halfWidth = image.width / 2

    val rowStrideV = vPlane.rowStride
    val rowStrideU = uPlane.rowStride
    val pixelStrideV = vPlane.pixelStride
    val pixelStrideU = uPlane.pixelStride

    val vRow = ByteArray(rowStrideV)
    val uRow = ByteArray(rowStrideU)

    for (row in 0 until halfHeight) {
        // The last chroma row can be shorter than rowStride, so the read is capped by what
        // remains.
        vBuffer.get(vRow, 0, minOf(rowStrideV, vBuffer.remaining()))
        uBuffer.get(uRow, 0, minOf(rowStrideU, uBuffer.remaining()))

        var vIndex = 0
        var uIndex = 0
        for (col in 0 until halfWidth) {
            nv21[index++] = vRow[vIndex]
            nv21[index++] = uRow[uIndex]
            // With pixelStride 2, every other byte in the row is skipped.
            vIndex += pixelStrideV
            uIndex += pixelStrideU
        }
    }

    return nv21
}
