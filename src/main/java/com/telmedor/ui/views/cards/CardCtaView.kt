/*
 * A Material card with a title, icon, message and up to two text actions, all inflated from one
 * layout in init. Callers fill the content through the setters and wire each action with a label
 * and a callback. setActionComponentsVisiblity then picks which actions, and the divider between
 * them, are shown. Elevation and corner radius come from shared dimension resources.
 */
package com.telmedor.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.telmedor.ui.R

class CardCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_card_title) }
    /**
     * Despite the tv prefix this holds the card's ImageView.
     */
    private val tvIcon: ImageView by lazy { findViewById(R.id.iv_card_icon) }
    private val tvMessage: TextView by lazy { findViewById(R.id.tv_card_message) }
    private val tvActionPrimary: TextView by lazy { findViewById(R.id.tv_card_action) }
    private val tvActionSecondary: TextView by lazy { findViewById(R.id.tv_card_action_secondary) }

    init {
        LayoutInflater.from(context).inflate(R.layout.card_cta_layout, this)
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.card_corner_radius)
    }

    fun setTitle(@StringRes stringResId: Int) {
        tvTitle.setText(stringResId)
    }

    fun setMessage(@StringRes stringResId: Int) {
        tvMessage.setText(stringResId)
    }

    fun setMessage(message: String) {
        tvMessage.text = message
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        // The image is set through FullStory's FS helper instead of directly on the ImageView.
        FS.Resources_setImageResource(tvIcon,  drawableResId)
    }

    fun setPrimaryAction(@StringRes stringResId: Int, callback: () -> Unit) {
        tvActionPrimary.setText(stringResId)
        // A view keeps only one click listener, so calling this again replaces the earlier
        // callback.
        tvActionPrimary.setOnClickListener { callback() }
    }

    fun setSecondaryAction(@StringRes stringResId: Int, callback: () -> Unit) {
        tvActionSecondary.setText(stringResId)
        tvActionSecondary.setOnClickListener { callback() }
    }

    /**
     * Each call looks the views up again by id instead of using the lazy fields; it reaches the
     * same views.
     */
    fun setActionComponentsVisiblity(
        primary: Boolean,
        secondary: Boolean
    ) {
        findViewById<TextView>(R.id.tv_card_action).visibility = if (primary) View.VISIBLE else View.GONE
        // The divider shows only when both actions do; for example primary=true and
        // secondary=false hides it.
        findViewById<View>(R.id.card_divider_secondary).visibility = if (primary && secondary) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_card_action_secondary).visibility = if (secondary) View.VISIBLE else View.GONE
    }
}
