/*
 * Radio-style toggle row with a title, an optional subtitle, an optional status pill and one of
 * two footers: a plain text line or a custom block with an icon, a title and a subtitle. Each
 * configure call stores the selectable value in the inherited value property and sets texts and
 * visibility; the richer overload runs the plain one first and then shows the custom footer. Child
 * views are looked up lazily on first access, so the layout's children must be attached by then,
 * as they are when built through inflate.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.telmedor.ui.R
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class InformationRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ComplexToggleButton(context, attrs, defStyle) {

    private val radioButtonTitle: TextView by lazy { findViewById(R.id.tv_radio_button_title) }
    private val pillView: PillView by lazy { findViewById(R.id.pv_pill_text) }
    private val radioButtonSubTitle: TextView by lazy {
        findViewById(R.id.tv_radio_button_subtitle)
    }
    private val radioButtonFooter: TextView by lazy { findViewById(R.id.tv_radio_button_footer) }
    private val radioButtonCustomFooter: ConstraintLayout by lazy {
        findViewById(R.id.cl_radio_button_footer)
    }
    private val radioButtonFooterIcon: ImageView by lazy {
        findViewById(R.id.iv_radio_button_footer_icon)
    }
    private val radioButtonFooterTitle: TextView by lazy {
        findViewById(R.id.tv_radio_button_footer_title)
    }
    private val radioButtonFooterSubTitle: TextView by lazy {
        findViewById(R.id.tv_radio_button_footer_subtitle)
    }

    /**
     * Make "setEnabled" affect all the children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are updated; views nested deeper keep their own enabled state.
        children.forEach { it.isEnabled = enabled }
    }

    /**
     * Configure the view with a title, subtitle and footer.
     */
    fun configure(value: Any, title: String?, description: String?, footer: String?) {
        this.value = value
        radioButtonTitle.text = title
        radioButtonSubTitle.text = description
        // Visibility follows null only, so an empty description still leaves the subtitle shown.
        radioButtonSubTitle.visible(description != null)
        radioButtonFooter.text = footer
        radioButtonFooter.visible(footer != null)
        // Hidden here so that calling this overload after the custom one goes back to the plain
        // footer.
        radioButtonCustomFooter.gone()
    }

    /**
     * Configure the view with a title, subtitle and custom footer.
     */
    fun configure(
            value: Any,
            title: String?,
            description: String?,
            footerIcon: Drawable?,
            footerTitle: String?,
            footerSubtitle: String?
    ) {
        // Passing null as the footer hides the plain footer line before the custom block is shown.
        configure(value, title, description, null)
        radioButtonCustomFooter.show()
        radioButtonFooterIcon.setImageDrawable(footerIcon)
        radioButtonFooterTitle.text = footerTitle
        radioButtonFooterTitle.visible(footerTitle != null)
        radioButtonFooterSubTitle.text = footerSubtitle
        radioButtonFooterSubTitle.visible(footerSubtitle != null)
    }

    /**
     * Set the pill text.
     */
    fun setPillText(@StringRes strId: Int) {
        setPillText(context.getString(strId))
    }

    fun setPillText(string: String?) {
        pillView.text = string
        // Show pill, if the input isn't null or empty.
        showPill(!string.isNullOrEmpty())
    }

    /**
     * Show or hide the pill.
     */
    fun showPill(show: Boolean) {
        pillView.visible(show)
    }

    /**
     * Adjust the footer icon size.
     */
    fun setIconSize(useBigIcon: Boolean) {
        // The existing params are changed in place and assigned back so the new size takes effect
        // on the next layout pass; useBigIcon true sets both width and height to
        // info_radio_icon_size_big in pixels.
        val layoutParams = radioButtonFooterIcon.layoutParams
        val iconSize = if (useBigIcon) {
            context.resources.getDimensionPixelSize(R.dimen.info_radio_icon_size_big)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.info_radio_icon_size_small)
        }
        layoutParams.height = iconSize
        layoutParams.width = iconSize
        radioButtonFooterIcon.layoutParams = layoutParams
    }

    companion object {
        /**
         * Build from code.
         */
        fun inflate(context: Context): InformationRadioButton {
            // Inflated with no parent, so the root's layout attributes are ignored and the caller
            // must add the view to a parent; the cast fails unless that layout's root element is
            // this class.
            return LayoutInflater.from(context)
                    .inflate(R.layout.view_information_radio_button, null) as InformationRadioButton
        }
    }
}
