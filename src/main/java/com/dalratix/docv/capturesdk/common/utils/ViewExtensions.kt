/*
 * Styles AppCompat buttons and reorders two buttons in a ConstraintLayout so the secondary sits at
 * the top with the primary below it. Colour strings go through toColorIntSafe, so a string that
 * fails to parse becomes black instead of throwing.
 */
package com.dalratix.docv.capturesdk.common.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

/**
 * Safely retrieves the corner radius from GradientDrawable.
 * Falls back to cornerRadius when cornerRadii is null, empty or unreadable.
 */
fun GradientDrawable.getSafeCornerRadius(): Float {
    return try {
        // Only the first of the per-corner radii is used, so a drawable with mixed corners yields
        // its top-left value.
        cornerRadii?.firstOrNull() ?: cornerRadius
    } catch (e: Exception) {
        cornerRadius
    }
}

fun String.toColorIntSafe(): Int {
    return try {
        // Color.parseColor throws IllegalArgumentException on input it cannot read, such as "#12",
        // which then falls into the catch.
        Color.parseColor(this)
    } catch (exception: Exception) {
        Color.BLACK
    }
}

fun Fragment.swapButtonsInLayout(
    layout: ConstraintLayout,
    primaryButton: AppCompatButton,
    secondaryButton: AppCompatButton
) {
    // This throws ClassCastException unless the button is a ConstraintLayout child, and the margin
    // is read here because applyTo later replaces the params.
    val layoutParamsSecondary = secondaryButton.layoutParams as ConstraintLayout.LayoutParams
    val secondaryBtnTopMargin = layoutParamsSecondary.topMargin

    // The primary button is also required to sit in a ConstraintLayout
    primaryButton.layoutParams as ConstraintLayout.LayoutParams

    val constraintSet = ConstraintSet()
    // clone copies the constraints of every child, so each child of layout needs an id or clone
    // throws.
    constraintSet.clone(layout)

    constraintSet.clear(primaryButton.id, ConstraintSet.TOP)
    constraintSet.clear(secondaryButton.id, ConstraintSet.TOP)

    constraintSet.connect(
        secondaryButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
    )
    // For example, a secondary top margin of 24px becomes a 24px gap between the secondary's
    // bottom and the primary's top.
    constraintSet.connect(
        primaryButton.id,
        ConstraintSet.TOP,
        secondaryButton.id,
        ConstraintSet.BOTTOM,
        secondaryBtnTopMargin
    )

    constraintSet.applyTo(layout)
}

fun ConstraintLayout.swapButtonsInLayout(
    layout: ConstraintLayout,
    primaryButton: AppCompatButton,
    secondaryButton: AppCompatButton
) {
    val layoutParamsPrimary = primaryButton.layoutParams as ConstraintLayout.LayoutParams
    val primaryBtnTopMargin = layoutParamsPrimary.topMargin

    val layoutParamsSecondary = secondaryButton.layoutParams as ConstraintLayout.LayoutParams
    val secondaryBtnTopMargin = layoutParamsSecondary.topMargin

    val constraintSet = ConstraintSet()
    constraintSet.clone(layout)

    constraintSet.clear(primaryButton.id, ConstraintSet.TOP)
    constraintSet.clear(secondaryButton.id, ConstraintSet.TOP)

    // Unlike the Fragment variant, the secondary takes the primary's former top margin, so the
    // pair starts at the offset the primary had.
    constraintSet.connect(
        secondaryButton.id,
        ConstraintSet.TOP,
        ConstraintSet.PARENT_ID,
        ConstraintSet.TOP,
        primaryBtnTopMargin
    )

    constraintSet.connect(
        primaryButton.id,
        ConstraintSet.TOP,
        secondaryButton.id,
        ConstraintSet.BOTTOM,
        secondaryBtnTopMargin
    )

    constraintSet.applyTo(layout)
}

/**
 * Fills the button with [backgroundColor] and outlines it in [borderColor], keeping the corner
 * radius its current background has (8dp when it has none).
 */
fun AppCompatButton.setCorner(backgroundColor: String, borderColor: String) {
    val density = resources.displayMetrics.density
    val radius = (background as? GradientDrawable)?.getSafeCornerRadius() ?: (DEFAULT_CORNER_DP * density)
    background = GradientDrawable().apply {
        cornerRadius = radius
        setColor(backgroundColor.toColorIntSafe())
        // The stroke width is the density truncated to whole pixels, so 2.75 gives 2px, and 0.75
        // would give 0, which is raised to 1.
        setStroke(density.toInt().coerceAtLeast(1), borderColor.toColorIntSafe())
    }
}

/** Sets the button's label and its text colour. */
fun AppCompatButton.setupText(label: String?, textColor: String) {
    text = label
    setTextColor(textColor.toColorIntSafe())
}

private const val DEFAULT_CORNER_DP = 8f
