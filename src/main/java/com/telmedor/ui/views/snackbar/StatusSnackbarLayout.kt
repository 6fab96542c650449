/*
 * Builds the snackbar content in code: a transparent ConstraintLayout holding a MaterialCardView,
 * which wraps an inner ConstraintLayout with an icon, a title and a description. The companion
 * make functions create an instance in a White-themed context and then call configure. configure
 * styles the card and icon from a StatusSnackbarState, fills or hides the two labels, and then
 * sets constraints, first inside the card and then for the card itself. Constraints are set last
 * because they clone the child views that init already added by id.
 */
package com.telmedor.ui.views.snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.ContentViewCallback
import com.telmedor.ui.R
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.gestures.OnSwipeListener

/**
 * Layout of StatusSnackbar - a snackbar with a theme according to different [StatusSnackbarState].
 * It can be configured with [StatusSnackbarState] and title + description.
 */
@Suppress("Detekt.MagicNumber")
@SuppressLint("ViewConstructor")
internal class StatusSnackbarLayout private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0), ContentViewCallback {

    /**
     * These dimension fields must stay above the child views, because Kotlin runs property
     * initializers in declaration order and the apply blocks below read these pixel sizes.
     */
    private val strokeWidth = resources.getDimensionPixelSize(R.dimen.hairline_divider_height)
    private val cardElevation = resources.getDimensionPixelSize(R.dimen.card_elevation)
    private val iconSize = resources.getDimensionPixelSize(R.dimen.status_snackbar_icon_size)
    private val cardCornerRadius =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_corner_radius)
    private val iconTopMargin =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_icon_top_margin)
    private val iconEndSpacing =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_icon_end_spacing)
    private val cardVerticalPadding =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_vertical_padding)
    private val cardStartPadding =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_card_start_padding)
    private val cardEndPadding =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_card_end_padding)
    private val horizontalMargin =
        resources.getDimensionPixelSize(R.dimen.status_snackbar_horizontal_margin)

    /**
     * The icon and labels are laid out in this inner container, and its padding insets them from
     * the card's edges. When built through make, attrs is null and defStyleAttr is null, so every
     * child here gets 0 as its default style attribute.
     */
    private val contentWrapper = ConstraintLayout(context, attrs, defStyleAttr ?: 0).apply {
        id = R.id.status_snackbar_content_wrapper
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setPadding(cardStartPadding, cardVerticalPadding, cardEndPadding, cardVerticalPadding)
    }

    /**
     * The title takes the Body text style from a themed context wrapper, while the description
     * below takes the Callout style in the same way.
     */
    private val titleLabel = TextView(
        ContextThemeWrapper(context, R.style.Body),
        attrs,
        defStyleAttr ?: 0
    ).apply {
        id = R.id.status_snackbar_title
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private val descriptionLabel = TextView(
        ContextThemeWrapper(context, R.style.Callout),
        attrs,
        defStyleAttr ?: 0
    ).apply {
        id = R.id.status_snackbar_description
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The icon is a fixed iconSize square, and the title and description start offsets in
     * setViewConstraints are measured from its start edge.
     */
    private val statusIcon = AppCompatImageView(context, attrs, defStyleAttr ?: 0).apply {
        id = R.id.status_snackbar_icon
        layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
    }

    private val cardView = MaterialCardView(context, attrs, defStyleAttr ?: 0).apply {
        id = R.id.status_snackbar_card
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        clipChildren = true
        radius = cardCornerRadius.toFloat()
        // The qualifier is needed because inside apply a plain strokeWidth would refer to the
        // card's own property and not to this layout's dimension field.
        strokeWidth = this@StatusSnackbarLayout.strokeWidth
        elevation = cardElevation.toFloat()
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        clipToPadding = false
        clipChildren = false
        // Clipping is turned off for both padding and children so the card's elevation shadow can
        // draw outside the card.
        setPadding(0, 0, 0, cardVerticalPadding) // to elevation works

        // The ids set in the apply blocks above must already be on these views before they are
        // added, because ConstraintSet connects them by id.
        contentWrapper.apply {
            addView(statusIcon)
            addView(titleLabel)
            addView(descriptionLabel)
        }

        cardView.apply {
            addView(contentWrapper)
        }

        addView(cardView)
    }

    /**
     * The swipe listener is attached as a touch listener on this whole layout, so touches anywhere
     * in it reach the handler, including the transparent bottom padding.
     */
    fun setSwipeListener(handler: OnSwipeListener) {
        setOnTouchListener(handler)
    }

    // unused
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit

    /**
     * String resource ids are resolved to text here, and a null id becomes a null string, which
     * hides that label.
     */
    fun configure(state: StatusSnackbarState, @StringRes titleId: Int?, @StringRes descriptionId: Int?) {
        applyStateUI(state)
        setTitleText(titleId?.let { resources.getString(it) })
        setDescriptionText(descriptionId?.let { resources.getString(it) })
        setViewConstraints()
    }

    fun configure(state: StatusSnackbarState, title: String?, description: String?) {
        applyStateUI(state)
        setTitleText(title)
        setDescriptionText(description)
        setViewConstraints()
    }

    /**
     * Colors and the icon are looked up from the state's resource ids. animateDrawable gets true
     * only for LOADING and false for every other state.
     */
    private fun applyStateUI(status: StatusSnackbarState) {
        cardView.strokeColor = ContextCompat.getColor(context, status.borderColorId)
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, status.backgroundColorId))
        statusIcon.setImageDrawable(ContextCompat.getDrawable(context, status.iconId))
        statusIcon.animateDrawable(animate = (status == StatusSnackbarState.LOADING))
    }

    /**
     * A null title is hidden with GONE, so it takes no space, while an empty string still shows as
     * visible. Setting VISIBLE explicitly brings back a label that an earlier configure call hid.
     */
    private fun setTitleText(title: String?) {
        title?.let {
            titleLabel.apply {
                text = it
                visibility = View.VISIBLE
            }
        } ?: run {
            titleLabel.visibility = View.GONE
        }
    }

    private fun setDescriptionText(description: String?) {
        description?.let {
            descriptionLabel.apply {
                text = it
                visibility = View.VISIBLE
            }
        } ?: run {
            descriptionLabel.visibility = View.GONE
        }
    }

    /**
     * The labels start at the icon's start plus iconSize and iconEndSpacing. For example, with a
     * 24-pixel icon and 8 pixels of spacing, the text begins 32 pixels from the icon's start. The
     * description hangs from the title's bottom, so if the title is GONE, ConstraintLayout
     * collapses it and the description rises to the wrapper's top.
     */
    private fun setViewConstraints() {
        // Set constraints for the content under the card
        ConstraintSet().apply {
            // Cloning copies the children's current layout params, so only the connections set
            // below change.
            clone(this@StatusSnackbarLayout.contentWrapper)

            connect(statusIcon.id, START, contentWrapper.id, START)
            connect(statusIcon.id, TOP, contentWrapper.id, TOP, iconTopMargin)
            connect(titleLabel.id, START, statusIcon.id, START, iconSize + iconEndSpacing)
            connect(titleLabel.id, TOP, contentWrapper.id, TOP)
            connect(descriptionLabel.id, START, statusIcon.id, START, iconSize + iconEndSpacing)
            connect(descriptionLabel.id, TOP, titleLabel.id, BOTTOM)

            applyTo(contentWrapper)
        }

        // Set constraints for the card
        ConstraintSet().apply {
            clone(this@StatusSnackbarLayout)

            // The card is tied to both horizontal edges of this layout and inset by
            // horizontalMargin on each side.
            connect(cardView.id, START, id, START, horizontalMargin)
            connect(cardView.id, END, id, END, horizontalMargin)

            applyTo(this@StatusSnackbarLayout)
        }
    }

    companion object {
        fun make(
            context: Context,
            status: StatusSnackbarState,
            @StringRes titleId: Int?,
            @StringRes descriptionId: Int?
        ): StatusSnackbarLayout {
            return getLayout(context)
                .also { it.configure(status, titleId, descriptionId) }
        }

        fun make(
            context: Context,
            status: StatusSnackbarState,
            title: String?,
            description: String?
        ): StatusSnackbarLayout {
            return getLayout(context)
                .also { it.configure(status, title, description) }
        }

        /**
         * Wrapping the context in the White style before construction means the views created
         * during init inherit that theme. The id and layout params are then set on the finished
         * instance.
         */
        private fun getLayout(context: Context): StatusSnackbarLayout {
            return StatusSnackbarLayout(ContextThemeWrapper(context, R.style.White)).apply {
                id = R.id.status_snackbar_view
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
