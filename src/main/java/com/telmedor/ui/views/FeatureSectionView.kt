package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.extensions.dpToPx
import com.telmedor.ui.extensions.updateText
import com.telmedor.ui.views.cards.ActionCardView
import com.telmedor.ui.views.cards.CardView
import com.telmedor.ui.views.cards.MessageCard
import com.telmedor.ui.views.cards.UpsellCardView

/**
 * A custom [LinearLayout] class that encapsulates a single informational section.
 * It holds a title and the cards rendered for the section.
 * @param context A [Context] passed by default from constructor.
 * @param attrs Attributes set to this view from the inflating layout.
 * @param defStyleAttr A specific style for the view - no default style attribute is used when none is given.
 */
open class FeatureSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : LinearLayout(context, attrs, defStyleAttr ?: 0) {

    /**
     * HORIZONTAL_MARGIN and VERTICAL_CARD_MARGIN are passed through dpToPx with the card's context
     * before being used as margins.
     */
    companion object {
        // Margin that subviews will display by default on each side
        const val HORIZONTAL_MARGIN = 20

        // Vertical margin value for cards
        const val VERTICAL_CARD_MARGIN = 8

        // Vertical margin value for the title
        const val VERTICAL_TITLE_MARGIN = 10
    }

    /**
     * Supported type of [CardView] subclasses.
     */
    private enum class CardType { STANDARD, ACTION, MESSAGE, UPSELL }

    // TextView displaying the information section title.
    private val sectionTitle by lazy { findViewById<TextView>(R.id.tv_section_title) }

    // Inflating the layout using the custom view as root
    init {
        // Attaching to this view must happen before sectionTitle is first read, because the lazy
        // lookup searches this view's children.
        LayoutInflater.from(context).inflate(R.layout.section_layout, this, true)
        orientation = VERTICAL
    }

    /**
     * Renders the section's title to use a string already locally stored by using its resource id.
     * @param stringResId [Int] referencing a [String] that already lives on the support module's
     * internal resources.
     */
    fun setTitle(@StringRes stringResId: Int) = setTitle(context.getString(stringResId))

    /**
     * Renders the section's title value based on the passed [header].
     */
    fun setTitle(header: String?) = sectionTitle.updateText(header)

    /**
     * Creates a new [CardView] to add it to the current section.
     */
    fun createNewCard() = getNewCard(CardType.STANDARD) as CardView

    /**
     * Creates a new [ActionCardView] to add it to the current section.
     */
    fun createNewActionCard() = getNewCard(CardType.ACTION) as ActionCardView

    /**
     * Creates a new [MessageCard] to add it to the current section.
     */
    fun createNewMessageCard() = getNewCard(CardType.MESSAGE) as MessageCard

    /**
     * Creates a new [UpsellCardView] to add it to the current section.
     */
    fun createNewUpsellCard() = getNewCard(CardType.UPSELL) as UpsellCardView

    /**
     * Creates a new [View] (subclass of [MaterialCardView]) to be used on the section.
     * @param type Desired [CardType] to generate its concrete subclass of [MaterialCardView].
     */
    private fun getNewCard(type: CardType): MaterialCardView {
        // Each card gets its own wrapper with the InfoCard style, so its attributes resolve from
        // that style on top of the section's theme.
        val newCard = when (type) {
            CardType.STANDARD -> CardView(ContextThemeWrapper(context, R.style.Gusto_Widget_InfoCard))
            CardType.ACTION -> ActionCardView(ContextThemeWrapper(context, R.style.Gusto_Widget_InfoCard))
            CardType.MESSAGE -> MessageCard(ContextThemeWrapper(context, R.style.Gusto_Widget_InfoCard))
            CardType.UPSELL -> UpsellCardView(ContextThemeWrapper(context, R.style.Gusto_Widget_InfoCard))
        }

        // Setting default margins programmatically
        newCard.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val horizontalMargin = newCard.context.dpToPx(HORIZONTAL_MARGIN)
            val topMargin = newCard.context.dpToPx(VERTICAL_CARD_MARGIN)
            // Action cards keep equal top and bottom margins; all other types double the bottom
            // one. If dpToPx gives 24 for VERTICAL_CARD_MARGIN, the bottom margin is 48 versus 24.
            val bottomMargin = if (type != CardType.ACTION) topMargin * 2 else topMargin
            setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
        }

        // Setting default elevation and corner radius
        newCard.elevation = newCard.context.resources.getDimension(R.dimen.card_elevation)
        // Elevation and radius are set after construction, so they override whatever the InfoCard
        // style supplied.
        newCard.radius = newCard.context.resources.getDimension(R.dimen.card_corner_radius)

        // The card is returned unattached and with layout params already set; the caller adds it
        // to a parent.
        return newCard
    }
}
