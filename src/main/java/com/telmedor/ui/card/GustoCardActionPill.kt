/*
 * Action card variant that inflates its layout into itself on a brand-colored background, binds
 * its views, then reads optional icon and message attributes from XML. Title and icon setters
 * write to the bound views, the message setters do nothing, and hideIcon removes the icon view
 * through the gone extension.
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
import com.telmedor.ui.databinding.GustoCardActionPillLayoutBinding
import com.telmedor.ui.extensions.gone

class GustoCardActionPill @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : GustoCard(context, attrs, defStyle) {

    private val viewBinding: GustoCardActionPillLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.gusto_card_action_pill_layout, this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.brand1000))

        // Binding has to happen before the attribute reads, because setIcon and setTitle below use
        // viewBinding.
        viewBinding = GustoCardActionPillLayoutBinding.bind(this)

        var currentGravity: Int = foregroundGravity

        // Reads the GustoCard styleable from the XML attributes with no default style attribute or
        // resource.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GustoCard,
            0, 0
        )

        try {
            // A resource id of 0 means the attribute was absent, so the icon is set only for
            // positive ids.
            val iconRes = attributes.getResourceId(R.styleable.GustoCard_card_icon, 0)
            if (iconRes > 0) {
                setIcon(iconRes)
            }

            // The card_message attribute is shown through the title view, since this card has no
            // message view.
            val messageRes = attributes.getResourceId(R.styleable.GustoCard_card_message, 0)
            if (messageRes > 0) {
                setTitle(messageRes)
            }
        } finally {
            // The TypedArray is recycled even if a lookup throws.
            attributes.recycle()
        }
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

    fun hideIcon() {
        viewBinding.ivCardIcon.gone()
    }

}
