/*
 * Converts between dp and pixels and gives a view a rounded solid-color background.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

object ViewHelper {

    /**
     * Scales by xdpi over the default density of 160: with xdpi 320, 10 dp gives 20 px, rounded to
     * the nearest integer.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return ((dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))).roundToInt()
    }

    /**
     * Same scaling as dpToPx, but without rounding.
     */
    fun dpToPxFloat(context: Context, dp: Int): Float {
        return (dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Divides by the logical density and truncates: with density 2.0, 25 px gives 12.
     */
    fun pxToDp(context: Context, px: Int): Int {
        return (px / context.resources.displayMetrics.density).toInt()
    }

    fun setRoundedBackground(view: View, color: Int, cornerRadiusDp: Float) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        // cornerRadiusDp is converted to pixels with the view's display metrics before it is
        // applied.
        drawable.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            cornerRadiusDp,
            view.resources.displayMetrics
        )
        view.background = drawable

        // Also sets a fixed 6 dp padding on every side, replacing any padding the view already
        // had.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            view.resources.displayMetrics
        ).toInt()
        view.setPadding(padding, padding, padding, padding)
    }
}
