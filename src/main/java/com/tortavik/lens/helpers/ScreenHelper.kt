package com.tortavik.lens.helpers

import android.content.Context
import kotlin.math.roundToInt

/** Screen sizes in pixels. */
object ScreenHelper {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * The height, in percent of the screen height, of a box [widthPercent] of the screen wide
     * whose width over height is [ratio]: on a 1000 x 2000 screen, 80% wide at ratio 2 is 20%.
     */
    @JvmStatic
    fun heightPercentageForRatio(context: Context, widthPercent: Int, ratio: Float): Int {
        val boxHeight = getScreenWidth(context) * widthPercent / 100f / ratio
        return (boxHeight * 100f / getScreenHeight(context)).roundToInt()
    }
}
