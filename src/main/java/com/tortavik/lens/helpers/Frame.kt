package com.tortavik.lens.helpers

/**
 * One camera preview frame: NV21 [data] of [width] x [height] pixels, delivered at [frameRate]
 * frames a second (0 when unknown). [stitchPreviewWidth] is the width the stitching preview is scaled to.
 */
class Frame(val data: ByteArray, var width: Int, var height: Int, val frameRate: Int = 0) {
    var stitchPreviewWidth: Int = DEFAULT_STITCH_PREVIEW_WIDTH

    companion object {
        const val DEFAULT_STITCH_PREVIEW_WIDTH = 200
    }
}
