/*
 * Shows a salmon recommendation card with a message, an optional subtitle, an image, a get-started
 * button and a close button. The get-started button runs the handler given through
 * setClickHandler. If no handler is set, it switches the card between its dismissable and plain
 * layouts through dismissableVersion. The close button's action comes only from
 * setOnDismissHandler.
 */
package com.telmedor.money.pay.paystubs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.CardPayDashboardRecommendationBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

internal class PayDashboardRecommendationCardView : MaterialCardView {
    private val viewBinding: CardPayDashboardRecommendationBinding

    private var customClickHandler: (() -> Unit)? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // inject the new views into the screen
        viewBinding = CardPayDashboardRecommendationBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.card_pay_dashboard_recommendation,
                this
            )
        )
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.pay_dash_card_radius)
        setCardBackgroundColor(context.getColor(R.color.salmon))

        // Clipping is turned off for children, padding and outline, so content can draw past the
        // card's bounds.
        clipChildren = false
        clipToPadding = false
        clipToOutline = false

        // invoke() returns Unit, which is non-null, so the elvis branch runs only when no handler
        // is set. It then passes true if the close button is hidden and false if it is showing,
        // which toggles the layout on each tap.
        viewBinding.getStartedButton.setOnClickListener {
            customClickHandler?.invoke()
                ?: dismissableVersion(viewBinding.closeButton.visibility != View.VISIBLE)
        }
    }

    fun dismissableVersion(dismissable: Boolean): CardPayDashboardRecommendationBinding {
        viewBinding.apply {
            // Turns on or off together the close button, the laptop image variant and the corner
            // radius.
            closeButton.setVisible(dismissable)

            image.setImageResource(
                if (dismissable) R.drawable.ic_yogi_with_laptop else R.drawable.ic_laptop_scene_square
            )

            // Sets the card's corner radius: pay_dash_card_radius when dismissable and
            // card_corner_radius otherwise.
            radius = context.resources.getDimension(
                if (dismissable) R.dimen.pay_dash_card_radius else R.dimen.card_corner_radius
            )
        }

        return viewBinding
    }

    fun setMessage(@StringRes messageResId: Int) {
        viewBinding.message.setText(messageResId)
    }

    fun setSubtitle(@StringRes subtitleResId: Int) {
        // Setting a subtitle always makes it visible.
        viewBinding.subtitle.visible(true)
        viewBinding.subtitle.setText(subtitleResId)
    }

    fun setClickHandler(handler: () -> Unit) {
        customClickHandler = handler
    }

    /**
     * Passing null removes the close button's click listener.
     */
    fun setOnDismissHandler(handler: (() -> Unit)?) {
        if (handler != null) {
            viewBinding.closeButton.setOnClickListener { handler() }
        } else {
            viewBinding.closeButton.setOnClickListener(null)
        }
    }
}
