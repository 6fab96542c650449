/*
 * A Material card showing one title line whose leading icon is a compound drawable on the same
 * TextView. The XML attributes actionCardTitle and actionCardIcon fill both at construction, and
 * the public setters change them afterwards.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.extensions.updateText

class ActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    /**
     * The lazy lookup must run only after the layout is inflated; the setTitle call in init is
     * safe because the inflate comes first.
     */
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }

    init {
        LayoutInflater.from(context).inflate(R.layout.action_card_layout, this)

        // Both default-style arguments are 0, so values come only from the attributes given on the
        // view and any style it names.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionCardView, 0, 0)
        try {
            // getString returns null when actionCardTitle is absent, and that null goes straight
            // to setTitle(String?).
            setTitle(typedArray.getString(R.styleable.ActionCardView_actionCardTitle))

            // The default of 0 marks a missing icon, so the layout's own compound drawables stay
            // untouched unless a resource is given.
            val icon = typedArray.getResourceId(R.styleable.ActionCardView_actionCardIcon, 0)
            if (icon > 0) setIcon(icon)
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            typedArray.recycle()
        }

        // These run after the attributes are read, so they replace any elevation or corner radius
        // set in XML.
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.card_corner_radius)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        // The icon goes on the left and top, right and bottom are cleared; passing 0 removes the
        // icon.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
    }

    fun setTitle(@StringRes stringResId: Int) {
        setTitle(context.getString(stringResId))
    }

    fun setTitle(header: String?) {
        tvTitle.updateText(header)
    }

    private fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }
}
