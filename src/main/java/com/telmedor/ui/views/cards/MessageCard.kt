/*
 * A Material card that shows an optional icon and a message on an inner container tinted by a
 * MessageType. Child views are found lazily by id, and the first lookup happens after init has
 * inflated the layout. The resource-id overloads resolve the drawable or string and hand it to the
 * Drawable or String overloads, which do the work.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R
import com.telmedor.ui.extensions.updateText
import com.telmedor.ui.extensions.visible

class MessageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {
    /**
     * The tint goes on this inner container view, not on the outer card.
     */
    private val cardContainer by lazy { findViewById<MaterialCardView>(R.id.iv_card_container) }
    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }

    init {
        LayoutInflater.from(context).inflate(R.layout.message_card_layout, this, true)
    }

    fun configure(
        messageType: MessageType? = null,
        @DrawableRes drawableResId: Int? = null,
        @StringRes stringResId: Int? = null,
    ) {
        // Only the arguments that are given are applied. For example, configure(stringResId =
        // R.string.x) changes the text and keeps the current background and icon.
        messageType?.let { setBackgroundFor(messageType) }
        drawableResId?.let { setIcon(drawableResId) }
        stringResId?.let { setMessage(stringResId) }
    }

    fun setBackgroundFor(messageType: MessageType) {
        cardContainer.setBackgroundColor(ContextCompat.getColor(context, messageType.backgroundColor))
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        setIcon(ContextCompat.getDrawable(context, drawableResId))
    }

    fun setIcon(drawable: Drawable?) {
        ivIcon.setImageDrawable(drawable)
        // A null drawable clears the image and hides the icon.
        ivIcon.visible(drawable != null)
    }

    fun setMessage(@StringRes stringResId: Int) {
        setMessage(context.getString(stringResId))
    }

    fun setMessage(header: String?) {
        tvMessage.updateText(header)
    }
}
