package com.dalratix.docv.capturesdk.common.utils

import androidx.core.graphics.ColorUtils

object Utils {
    /** A colour counts as dark when its luminance is under one half. */
    fun isColorDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
