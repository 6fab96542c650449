/*
 * Builds an upsell card on top of GustoCard with the salmon background, inflating its own layout
 * into itself and then binding to it. It supplies only the GustoCard overrides: icon, title and
 * message, each written straight into one bound view, plus message visibility.
 */
package com.telmedor.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.telmedor.ui.R
import com.telmedor.ui.databinding.GustoCardUpsellLayoutBinding
import com.telmedor.ui.extensions.visible

class GustoCardUpsell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GustoCard(context, attrs, defStyle) {

    private val viewBinding: GustoCardUpsellLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.gusto_card_upsell_layout, this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.salmon))
        // Runs only after inflation, since bind finds the icon, title and message views by id
        // among the children the inflate call just attached.
        viewBinding = GustoCardUpsellLayoutBinding.bind(this)
    }

    override fun setIcon(@DrawableRes iconRes: Int) {
        FS.Resources_setImageResource(viewBinding.ivCardIcon, iconRes)
    }

    override fun setIcon(icon: Drawable) {
        viewBinding.ivCardIcon.setImageDrawable(icon)
    }

    override fun setTitle(@StringRes titleRes: Int) {
        viewBinding.tvCardTitle.setText(titleRes)
    }

    override fun setTitle(title: CharSequence) {
        viewBinding.tvCardTitle.text = title
    }

    override fun setMessage(@StringRes messageRes: Int) {
        viewBinding.tvCardMessage.setText(messageRes)
    }

    override fun setMessage(message: CharSequence) {
        viewBinding.tvCardMessage.text = message
    }

    /**
     * Only the message can be toggled; this class has no matching visibility setter for the icon
     * or title.
     */
    override fun showMessage(visible: Boolean) {
        viewBinding.tvCardMessage.visible(visible)
    }
}
