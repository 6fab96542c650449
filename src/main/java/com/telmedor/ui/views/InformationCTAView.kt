package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewInformationCtaBinding

/**
 * Displays a title, description and a CTA. Supports an optional pill that displays a status.
 */
class InformationCTAView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val viewBinding: ViewInformationCtaBinding

    init {
        // Passing this as root attaches the layout's children, which bind(this) then looks up.
        LayoutInflater.from(context).inflate(R.layout.view_information_cta, this)
        viewBinding = ViewInformationCtaBinding.bind(this)
    }

    /**
     * These are initialized after the init block; the setter that reads them cannot run until
     * construction finishes.
     */
    private val unclickableColor = ContextCompat.getColor(context, R.color.neutral1200)
    private val clickableColor = ContextCompat.getColor(context, R.color.brand800)

    /**
     * Click listener of the CTA; it also sets whether the CTA is clickable and its label color.
     */
    var ctaClickListener: OnClickListener? = null
        set(newValue) {
            field = newValue

            viewBinding.ctaView.setOnClickListener(newValue)
            viewBinding.ctaLabel.setTextColor(
                    if (newValue != null) clickableColor else unclickableColor)
            // setOnClickListener(null) does not clear clickability, so it is reset here to keep a
            // null listener fully inert.
            viewBinding.ctaView.isClickable = newValue != null
        }

    /**
     * Configure the view with custom texts.
     */
    fun configure(
            title: String?,
            description: String?,
            buttonText: String?,
            status: String?,
            listener: OnClickListener?
    ) {
        viewBinding.titleLabel.text = title
        viewBinding.descriptionLabel.text = description
        viewBinding.ctaLabel.text = buttonText
        // A null status leaves the pill's previous text unchanged.
        status?.let { viewBinding.pillView.text = it }
        ctaClickListener = listener
    }
}
