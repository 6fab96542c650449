/*
 * Action card variant that inflates its layout into itself on a brand-colored background and
 * routes title and icon setters to the bound views. Its message setters and showMessage do
 * nothing, so callers using the GustoCard API get no message display from this card.
 */
package com.telmedor.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.GustoCardActionLayoutBinding

class GustoCardAction @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : GustoCard(context, attrs, defStyle) {

    private val viewBinding: GustoCardActionLayoutBinding

    init {
        // Inflating with attachToRoot true makes the layout's views children of this card, which
        // is why bind(this) below can find them.
        LayoutInflater.from(context).inflate(R.layout.gusto_card_action_layout, this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.brand1000))

        viewBinding = GustoCardActionLayoutBinding.bind(this)
    }

    override fun setTitle(@StringRes titleRes: Int) {
        viewBinding.tvCardTitle.setText(titleRes)
    }

    override fun setTitle(title: CharSequence) {
        viewBinding.tvCardTitle.text = title
    }

    override fun setMessage(@StringRes messageRes: Int) {
        // no-op for layout
    }

    override fun setMessage(message: CharSequence) {
        // no-op for layout
    }

    override fun showMessage(visible: Boolean) {
        // no-op for layout
    }

    override fun setIcon(@DrawableRes iconRes: Int) {
        viewBinding.ivCardIcon.setImageResource(iconRes)
    }

    override fun setIcon(icon: Drawable) {
        viewBinding.ivCardIcon.setImageDrawable(icon)
    }
}
