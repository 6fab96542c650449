package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.widget.TextView
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins

/** Applies a text style; values the style leaves out keep the view's own. */
fun TextView.style(styles: TextBasedComponentStyle) {
    styles.textColorValue?.let { setTextColor(it) }
    styles.fontSizeValue?.let { textSize = it.toFloat() }
    setTypeface(styles.fontFamilyValue, styles.fontWeightValue ?: StyleElements.FontWeight.NORMAL)
    // letterSpacing is in ems, so the dp value, converted to pixels, is divided by the text size.
    styles.letterSpacingValue?.let { letterSpacing = (it.dpToPx / textSize).toFloat() }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        styles.lineHeightValue?.let { lineHeight = it.dpToPx.toInt() }
    }
    styles.textAlignmentValue?.let {
        gravity = when (it) {
            StyleElements.PositionType.START -> Gravity.START
            StyleElements.PositionType.CENTER -> Gravity.CENTER_HORIZONTAL
            StyleElements.PositionType.END -> Gravity.END
        }
    }
    styles.marginValue?.let { setMargins(it) }
}

/**
 * Builds the typeface for [baseFontFamily] (the view's current one when null) at [baseFontWeight]
 * and hands it to [setTypeface], which sets it on this view unless told otherwise.
 */
fun TextView.setTypeface(
    baseFontFamily: String?,
    baseFontWeight: StyleElements.FontWeight,
    setTypeface: (Typeface) -> Unit = { typeface = it },
) {
    val family = baseFontFamily?.let { Typeface.create(it, Typeface.NORMAL) } ?: typeface ?: Typeface.DEFAULT
    setTypeface(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(family, baseFontWeight.weight, false)
        } else {
            Typeface.create(family, if (baseFontWeight.weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        },
    )
}
