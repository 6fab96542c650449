package com.tortavik.lens.customviews.fingercropview

import android.graphics.Rect

/** Told the rectangle, in view pixels, that the finger drew around on a [PaintCropView]. */
interface PaintCropViewListener {
    fun onCropReady(rect: Rect)
}
