/*
 * A Material card that inflates an icon-and-title layout and exposes its view binding publicly, so
 * callers can reach child views beyond the two setters. Elevation uses the shared card dimension,
 * but the corner radius comes from a separate clickable-card dimension.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ClickableCardViewLayoutBinding

class ClickableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    /**
     * The binding is assigned in init and must follow the inflate, because bind looks up the child
     * views already attached to this card.
     */
    val viewBinding: ClickableCardViewLayoutBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.clickable_card_view_layout, this, true)
        viewBinding = ClickableCardViewLayoutBinding.bind(this)
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.clickable_card_corner_radius)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        // The icon is set through FullStory's FS helper instead of directly on the ImageView.
        FS.Resources_setImageResource(viewBinding.ivIcon, drawableResId)
    }

    fun setTitle(text: String) {
        viewBinding.tvTitle.text = text
    }
}
