/*
 * A radio-style toggle built on ComplexToggleButton, with two display modes chosen by which
 * configure overload is called. The two-argument form fills the plain title and hides the footer.
 * The four-argument form uses the main title instead, hides the plain one, and shows the footer
 * only when it has an icon or a title. Views are looked up lazily, so each resolves on first use
 * after the layout is inflated.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.telmedor.ui.R
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class ComplexRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ComplexToggleButton(context, attrs, defStyle) {

    private val radioButtonTitle by lazy {
        findViewById<TextView>(R.id.tv_radio_button_title)
    }
    private val radioButtonTitleMain by lazy {
        findViewById<TextView>(R.id.tv_radio_button_title_main)
    }
    private val radioButtonFooter by lazy {
        findViewById<ConstraintLayout>(R.id.cl_radio_button_footer)
    }
    private val radioButtonFooterIcon by lazy {
        findViewById<ImageView>(R.id.iv_radio_button_footer_icon)
    }
    private val radioButtonFooterTitle by lazy {
        findViewById<TextView>(R.id.tv_radio_button_footer_title)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are updated; views nested inside them keep their own enabled state.
        children.forEach { it.isEnabled = enabled }
    }

    fun configure(value: Any, title: String) {
        this.value = value
        radioButtonTitle.text = title
        radioButtonFooter.gone()
    }

    fun configure(
        value: Any,
        title: String,
        footerIcon: Drawable?,
        footerTitle: String?
    ) {
        this.value = value

        radioButtonTitleMain.text = title
        radioButtonTitleMain.show()
        radioButtonTitle.gone()

        // Example: footerIcon null and footerTitle "Save" give a visible footer with its title
        // shown and its icon gone.
        radioButtonFooter.visible(footerIcon != null || footerTitle != null)

        footerTitle?.let {
            radioButtonFooterTitle.show()
            radioButtonFooterTitle.text = it
        } ?: radioButtonFooterTitle.gone()

        footerIcon?.let {
            radioButtonFooterIcon.show()
            radioButtonFooterIcon.setImageDrawable(it)
        } ?: radioButtonFooterIcon.gone()
    }

    companion object {

        /**
         * With a null root, inflate returns the layout's root itself, so that root must be this
         * class for the cast to hold.
         */
        fun inflate(context: Context): ComplexRadioButton {
            return LayoutInflater
                .from(context)
                .inflate(
                    R.layout.view_complex_radio_button,
                    null
                ) as ComplexRadioButton
        }
    }
}
