/*
 * Builds an info card on top of GustoCard, backed by the neutral0 color, by inflating its own
 * layout into itself and then binding to the inflated views. Each setter writes straight into one
 * bound child view, so content and visibility can be changed in any order once the card exists.
 * Beyond the GustoCard overrides, it adds a header row, a value text and a footer row whose
 * background, text color and icon tint are set separately.
 */
package com.telmedor.ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.telmedor.ui.R
import com.telmedor.ui.databinding.GustoCardInfoLargeLayoutBinding
import com.telmedor.ui.extensions.visible

class GustoCardInfoLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GustoCard(context, attrs, defStyle) {

    /**
     * Set once in init and read by every setter below, so it is valid only after the layout has
     * been inflated into this card.
     */
    private val viewBinding: GustoCardInfoLargeLayoutBinding

    init {
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // card instead of being returned for a caller to add.
        LayoutInflater.from(context).inflate(R.layout.gusto_card_info_large_layout, this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.neutral0))
        // Must come after the inflate call, because bind looks up each view by its id among this
        // card's children and would fail if they were not attached yet.
        viewBinding = GustoCardInfoLargeLayoutBinding.bind(this)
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

    override fun showMessage(visible: Boolean) {
        viewBinding.tvCardMessage.visible(visible)
    }

    fun showTitle(show: Boolean){
        viewBinding.tvCardTitle.visible(show)
    }

    fun showHeader(show: Boolean) {
        viewBinding.clHeaderContainer.visible(show)
    }

    fun setHeader(@StringRes strRes: Int) {
        viewBinding.tvHeaderMessage.setText(strRes)
    }

    /**
     * Accepts null, which a TextView shows as empty text, so this clears the header without hiding
     * its container.
     */
    fun setHeader(string: CharSequence?) {
        viewBinding.tvHeaderMessage.text = string
    }

    fun showValue(show: Boolean) {
        viewBinding.tvCardValue.visible(show)
    }

    fun setValue(@StringRes value: Int) {
        viewBinding.tvCardValue.setText(value)
    }

    fun setValue(value: CharSequence?) {
        viewBinding.tvCardValue.text = value
    }

    fun showFooter(show: Boolean) {
        viewBinding.clFooterContainer.visible(show)
    }

    /**
     * Colors only the footer container's background; setFooterTextColor handles the text and icon
     * separately.
     */
    fun setFooterColor(@ColorRes colorRes: Int) {
        viewBinding.clFooterContainer.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun showFooterIcon(show: Boolean) {
        viewBinding.ivFooterIcon.visible(show)
    }

    fun setFooterIcon(@DrawableRes iconRes: Int) {
        FS.Resources_setImageResource(viewBinding.ivFooterIcon, iconRes)
    }

    fun setFooterIcon(icon: Drawable?) {
        viewBinding.ivFooterIcon.setImageDrawable(icon)
    }

    fun setFooterMessage(@StringRes strRes: Int) {
        viewBinding.tvFooterMessage.setText(strRes)
    }

    fun setFooterMessage(string: CharSequence?) {
        viewBinding.tvFooterMessage.text = string
    }

    fun setFooterTextColor(@ColorRes colorRes: Int) {
        // The color is resolved once against this card's context and applied to both the text and
        // the icon, so the footer icon is tinted to match the message.
        val color = ContextCompat.getColor(context, colorRes)
        viewBinding.tvFooterMessage.setTextColor(color)
        viewBinding.ivFooterIcon.setColorFilter(color)
    }
}
