/*
 * Info card on a neutral background that inflates its layout into itself and implements every
 * GustoCard setter, including a message line that can be hidden. The icon can be swapped for a
 * progress view: setIcon feeds both views, and setProgress chooses which one shows. A footer
 * container offers its own text, icon, background color and visibility controls.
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
import com.telmedor.ui.R
import com.telmedor.ui.databinding.GustoCardInfoLayoutBinding
import com.telmedor.ui.extensions.visible

class GustoCardInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : GustoCard(context, attrs, defStyle) {

    private val viewBinding: GustoCardInfoLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.gusto_card_info_layout, this, true)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.neutral0))

        viewBinding = GustoCardInfoLayoutBinding.bind(this)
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

    override fun setIcon(@DrawableRes iconRes: Int) {
        viewBinding.ivCardIcon.setImageResource(iconRes)
        // The progress view gets the same icon so it matches the plain icon when setProgress swaps
        // them.
        viewBinding.pbProgress.imgSrc = iconRes
    }

    override fun setIcon(icon: Drawable) {
        viewBinding.ivCardIcon.setImageDrawable(icon)
        viewBinding.pbProgress.drawable = icon
    }

    /**
     * Null hides the progress view and shows the icon; for example, 0.5 sets the progress and
     * shows the progress view instead of the icon. A null leaves the previous progress value in
     * place.
     */
    fun setProgress(progress: Double?) {
        val display: Boolean = progress != null
        progress?.let {
            viewBinding.pbProgress.progress = it
        }
        viewBinding.pbProgress.visible(display)
        viewBinding.ivCardIcon.visible(!display)
    }

    fun showFooter(show: Boolean) {
        viewBinding.clMessageContainer.visible(show)
    }

    /**
     * Takes a color resource id, resolved against the context, not a raw ARGB int.
     */
    fun setFooterColor(@ColorRes colorRes: Int) {
        viewBinding.clMessageContainer.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setFooterMessage(@StringRes messageRes: Int) {
        viewBinding.tvFooterMessage.setText(messageRes)
    }

    fun setFooterMessage(message: CharSequence) {
        viewBinding.tvFooterMessage.text = message
    }

    fun showFooterIcon(show: Boolean) {
        viewBinding.ivFooterIcon.visible(show)
    }

    fun setFooterIcon(@DrawableRes iconRes: Int) {
        viewBinding.ivFooterIcon.setImageResource(iconRes)
    }

    fun setFooterIcon(icon: Drawable) {
        viewBinding.ivFooterIcon.setImageDrawable(icon)
    }

}
