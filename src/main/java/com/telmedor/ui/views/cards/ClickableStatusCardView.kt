/*
 * A Material card with an icon, a title, a subtitle, a status message and a status dot, with its
 * elevation and corner radius set from dimension resources. The view binding is created in init,
 * so every setter works as soon as the card is constructed. setStatus only decides whether the
 * status message is shown and which dot drawable is used; the texts come from their own setters.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ClickableStatusCardViewLayoutBinding
import com.telmedor.ui.extensions.visible

/**
 * A null defStyleAttr is passed to MaterialCardView as 0.
 */
class ClickableStatusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {
    private val viewBinding: ClickableStatusCardViewLayoutBinding

    init {
        // The layout is attached to this card so that bind below can find the child views inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.clickable_status_card_view_layout, this, true)
        viewBinding = ClickableStatusCardViewLayoutBinding.bind(this)
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.clickable_card_corner_radius)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        FS.Resources_setImageResource(viewBinding.ivIcon, drawableResId)
    }

    fun setTitle(text: String) {
        viewBinding.tvTitle.text = text
    }

    fun setSubtitle(text: String) {
        viewBinding.tvSubtitle.text = text
    }

    fun setStatusMessage(text: String) {
        viewBinding.tvStatusMessage.text = text
    }

    /**
     * ONLINE shows the message with the kale dot, and OFFLINE hides it with the salt dot. Hiding
     * does not clear the text, so text set earlier by setStatusMessage appears again when the
     * status goes back to ONLINE.
     */
    fun setStatus(status: ClickableStatus) {
        when (status) {
            ClickableStatus.ONLINE -> {
                viewBinding.tvStatusMessage.visible(true)
                FS.Resources_setImageResource(viewBinding.ivEllipse, R.drawable.ic_ellipse_kale)
            }

            ClickableStatus.OFFLINE -> {
                viewBinding.tvStatusMessage.visible(false)
                FS.Resources_setImageResource(viewBinding.ivEllipse, R.drawable.ic_ellipse_salt)
            }
        }
    }
}
