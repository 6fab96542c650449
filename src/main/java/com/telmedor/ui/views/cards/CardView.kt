/*
 * A general-purpose Material card with an optional header, icon, title header, title, subtitle,
 * progress bar and a contextual alert area. Each String setter has a @StringRes overload that
 * resolves the string at call time and delegates to it. Parts are shown or hidden by their
 * content: a null drawable hides an icon, a null or empty header hides the header divider, and
 * progress of 0 or less hides the bar. Changing messageType recolours the alert from the
 * MessageType's color resources and shows the alert group for any value but NONE.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.extensions.updateText
import com.telmedor.ui.extensions.visible

class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    private val cardHeader: TextView by lazy { findViewById(R.id.tv_card_header) }
    private val headerDivider: View by lazy { findViewById(R.id.header_divider) }
    private val cardIcon: ImageView by lazy { findViewById(R.id.iv_card_icon) }
    private val cardTitleHeader: TextView by lazy { findViewById(R.id.tv_card_title_header) }
    private val cardTitle: TextView by lazy { findViewById(R.id.tv_card_title) }
    private val cardSubtitle: TextView by lazy { findViewById(R.id.tv_card_subtitle) }
    private val progressBar: ProgressBar by lazy { findViewById(R.id.pb_progress) }
    private val alertDivider: View by lazy { findViewById(R.id.v_alert_divider) }
    private val alertBackground: View by lazy { findViewById(R.id.v_context_alert_background) }
    private val messageIcon: ImageView by lazy { findViewById(R.id.iv_message_icon) }
    private val cardMessage: TextView by lazy { findViewById(R.id.tv_card_message) }

    init {
        // attachToRoot is true, so the layout's views become children of this card and the lazy
        // findViewById fields can find them.
        LayoutInflater.from(context).inflate(R.layout.card_layout, this, true)
    }

    /**
     * Because the setter does nothing when the value is unchanged, assigning NONE at the start has
     * no effect, and the alert group keeps whatever visibility the layout gives it.
     */
    var messageType: MessageType = MessageType.NONE
        set(value) {
            // The guard skips redundant work; assigning the same type twice recolours only once.
            if (field != value) {
                field = value
                alertBackground.setBackgroundColor(ContextCompat.getColor(context, value.backgroundColor))
                cardMessage.setTextColor(ContextCompat.getColor(context, value.textColor))
                setContextualAlertVisible(value != MessageType.NONE)
            }
        }

    /**
     * Icon, text, background and divider switch together, so a non-NONE type shows the message
     * icon even after setMessageIcon(null) has hidden it.
     */
    private fun setContextualAlertVisible(isVisible: Boolean) {
        cardMessage.visible(isVisible)
        messageIcon.visible(isVisible)
        alertBackground.visible(isVisible)
        alertDivider.visible(isVisible)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        setIcon(ContextCompat.getDrawable(context, drawableResId))
    }

    fun setIcon(drawable: Drawable?) {
        cardIcon.setImageDrawable(drawable)
        // A null drawable clears and hides the icon, so callers can remove it by passing null.
        cardIcon.visible(drawable != null)
    }

    fun setHeader(@StringRes stringResId: Int) {
        setHeader(context.getString(stringResId))
    }

    fun setHeader(text: String?) {
        // The divider hides for both null and "", while the text itself is handed to updateText
        // unchanged.
        headerDivider.visible(!text.isNullOrEmpty())
        cardHeader.updateText(text)
    }

    fun setTitleHeader(@StringRes stringResId: Int) {
        setTitleHeader(context.getString(stringResId))
    }

    fun setTitleHeader(text: String?) {
        cardTitleHeader.updateText(text)
    }

    fun setTitle(@StringRes stringResId: Int) {
        setTitle(context.getString(stringResId))
    }

    fun setTitle(text: String?) {
        cardTitle.updateText(text)
    }

    fun setSubtitle(@StringRes stringResId: Int) {
        setSubtitle(context.getString(stringResId))
    }

    fun setSubtitle(text: String?) {
        cardSubtitle.updateText(text)
    }

    fun setSubtitleTextAppearance(@StyleRes styleResId: Int) {
        cardSubtitle.setTextAppearance(styleResId)
    }

    /**
     * The value is stored before visibility is decided; setProgress(0) hides the bar and
     * setProgress(40) shows it at 40.
     */
    fun setProgress(progress: Int) {
        progressBar.progress = progress
        (progress > 0).run {
            progressBar.visible(this)
        }
    }

    fun setMessageIcon(@DrawableRes drawableResId: Int) {
        setMessageIcon(getDrawable(drawableResId))
    }

    fun setMessageIcon(drawable: Drawable?) {
        messageIcon.setImageDrawable(drawable)
        // Here the icon shows or hides on its own, independently of the rest of the alert group.
        messageIcon.visible(drawable != null)
    }

    fun setMessage(@StringRes stringResId: Int) {
        setMessage(context.getString(stringResId))
    }

    fun setMessage(text: String?) {
        cardMessage.updateText(text)
    }

    private fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }
}
