/*
 * Abstract base card that gives every card the shared corner radius and elevation, and declares
 * the title, message and icon setters each card layout implements. withStroke adds or clears a
 * colored border and returns the card so calls can be chained.
 */
package com.telmedor.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R

abstract class GustoCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MaterialCardView(context, attrs, defStyle) {

    init {
        radius = resources.getDimension(R.dimen.gusto_card_corner_radius)
        elevation = resources.getDimension(R.dimen.gusto_card_elevation)
    }

    abstract fun setTitle(@StringRes titleRes: Int)

    abstract fun setTitle(title: CharSequence)

    abstract fun setMessage(@StringRes messageRes: Int)

    abstract fun setMessage(message: CharSequence)

    abstract fun showMessage(visible: Boolean)

    abstract fun setIcon(@DrawableRes iconRes: Int)

    abstract fun setIcon(icon: Drawable)

    /**
     * A null color clears the border because both stroke color and width become 0; otherwise the
     * width is the hairline divider height in pixels.
     */
    fun withStroke(@ColorRes color: Int?): GustoCard {
        setStrokeColor(color?.let { ContextCompat.getColor(context, it) } ?: 0)
        setStrokeWidth(color?.let { resources.getDimensionPixelSize(R.dimen.hairline_divider_height) } ?: 0)
        return this
    }
}
