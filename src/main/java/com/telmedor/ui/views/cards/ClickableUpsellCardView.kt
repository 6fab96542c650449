/*
 * A clickable Material card with an icon, a title and a message that can switch to a pending
 * state. setState hides the normal content and the caret, shows the pending views and disables the
 * card. The public viewBinding lets callers reach child views directly.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ClickableUpsellCardViewLayoutBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

class ClickableUpsellCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {
    val viewBinding: ClickableUpsellCardViewLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.clickable_upsell_card_view_layout, this, true)
        // The background color is fixed here when the card is created.
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.neutral0))
        radius = context.resources.getDimension(R.dimen.clickable_card_corner_radius)
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        // Binding runs after inflation, because bind looks up child views that only exist once the
        // layout is attached.
        viewBinding = ClickableUpsellCardViewLayoutBinding.bind(this)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        FS.Resources_setImageResource(viewBinding.ivIcon, drawableResId)
    }

    fun setTitle(@StringRes titleRes: Int) {
        viewBinding.tvTitle.setText(titleRes)
    }

    fun setMessage(@StringRes messageRes: Int) {
        viewBinding.tvMessage.setText(messageRes)
    }

    private fun setPendingMessage(@StringRes pendingMessageRes: Int) {
        viewBinding.tvPendingStateMessage.setText(pendingMessageRes)
    }

    /**
     * For example, setState(true, R.string.x) hides the title, message and caret, shows tvPending
     * with the pending text and disables the card. setState(false) reverses this and keeps that
     * pending text. A null pendingMessageRes leaves the previous pending text unchanged.
     */
    fun setState(
        isPending: Boolean,
        @StringRes pendingMessageRes: Int? = null,
    ) {
        viewBinding.tvTitle.visible(!isPending)
        viewBinding.tvMessage.visible(!isPending)
        viewBinding.tvPending.visible(isPending)
        viewBinding.tvPendingStateMessage.visible(isPending)
        viewBinding.ivRowCaret.setVisible(!isPending)
        // A disabled view ignores taps, so the card cannot be clicked while it is pending.
        isEnabled = !isPending
        if (isPending && pendingMessageRes != null) {
            setPendingMessage(pendingMessageRes)
        }
    }
}
