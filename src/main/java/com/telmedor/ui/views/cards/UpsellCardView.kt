/*
 * A Material card with a title, an action pill and an icon, whose container and title colors come
 * from an UpsellType. In init it reads its content from XML attributes, and afterwards configure
 * or the single setters can replace that content. The resource-id overloads resolve strings and
 * drawables and hand them to the String or Drawable overloads.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.views.PillView

class UpsellCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {
    private val containerView by lazy { findViewById<ConstraintLayout>(R.id.cl_upsell_container) }
    private val titleView by lazy { findViewById<TextView>(R.id.tv_upsell_title) }
    private val actionView by lazy { findViewById<PillView>(R.id.tv_action_pill) }
    private val cardIconView by lazy { findViewById<ImageView>(R.id.iv_upsell_icon) }

    init {
        // With a non-null root, this two-argument inflate attaches the layout to this card, so the
        // lazy lookups can find their ids.
        LayoutInflater.from(context).inflate(R.layout.upsell_card_layout, this)
        setCardType(UpsellType.NONE)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UpsellCardView, 0, 0)

        try {
            // getString returns null when the attribute is missing, so the title and the action
            // text start out empty.
            setTitle(typedArray.getString(R.styleable.UpsellCardView_cardMessage))
            setActionText(typedArray.getString(R.styleable.UpsellCardView_actionMessage))
            // A missing icon attribute gives resource id 0. That fails the "> 0" check and falls
            // through to setCardIcon(null), which clears the image.
            typedArray.getResourceId(R.styleable.UpsellCardView_upsellCardIcon, 0).takeIf { it > 0 }
                ?.let { setCardIcon(it) }
                ?: run { setCardIcon(null) }
            // The styleable enum value is the ordinal of the UpsellType entry
            setCardType(UpsellType.entries[typedArray.getInt(R.styleable.UpsellCardView_upsellType, 0)])
        } finally {
            // The recycle runs in finally, so the TypedArray is released even when a setter or the
            // enum lookup throws.
            typedArray.recycle()
        }

        // The card elevation and corner radius come from dimension resources after the attributes
        // are applied.
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.card_corner_radius)
    }

    /**
     * The type, icon and title are always set. A null actionRes keeps the current pill text.
     */
    fun configure(
        type: UpsellType,
        @DrawableRes drawableRes: Int,
        @StringRes titleRes: Int,
        @StringRes actionRes: Int? = null,
    ) {
        setCardType(cardType = type)
        setCardIcon(drawableRes)
        setTitle(titleRes)
        actionRes?.let { setActionText(it) }
    }

    /**
     * Only the container background and the title text color change; the pill and the icon keep
     * their look.
     */
    fun setCardType(cardType: UpsellType) {
        containerView.setBackgroundColor(ContextCompat.getColor(context, cardType.backgroundColor))
        titleView.setTextColor(ContextCompat.getColor(context, cardType.textColor))
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(context.getString(titleRes))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setActionText(@StringRes actionRes: Int) {
        setActionText(context.getString(actionRes))
    }

    fun setActionText(title: String?) {
        actionView.text = title
    }

    fun setCardIcon(@DrawableRes drawableRes: Int) {
        setCardIcon(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setCardIcon(drawable: Drawable?) {
        cardIconView.setImageDrawable(drawable)
    }
}
