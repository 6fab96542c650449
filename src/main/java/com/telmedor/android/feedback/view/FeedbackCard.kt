/*
 * Material card that shows a feedback prompt. Once configure has set its link, a click reports to
 * the optional analytics callback and then opens that link through the hosting activity. The
 * analytics call happens first, so it runs even when no activity is found and nothing opens.
 */
package com.telmedor.android.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.telmedor.android.R
import com.telmedor.android.databinding.FeedbackCardBinding
import com.telmedor.android.tools.openURL
import com.telmedor.ui.extensions.getActivity

internal class FeedbackCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null) :
    MaterialCardView(context, attrs, defStyleAttr ?: 0) {

    /**
     * configure must run before any click, since reading this lateinit earlier throws.
     */
    private lateinit var url: String
    private var analyticsCallback: (() -> Unit)? = null

    private val viewBinding: FeedbackCardBinding = FeedbackCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        elevation = context.resources.getDimension(R.dimen.card_elevation)
        radius = context.resources.getDimension(R.dimen.pay_dash_card_radius)
        setOnClickListener {
            analyticsCallback?.invoke()
            // If the view has no hosting activity, the click only triggers the analytics callback.
            it.getActivity()?.let { activity -> activity.openURL(url) }
        }
    }

    /**
     * This can be called again to replace both the link and the prompt text.
     */
    fun configure(url: String, message: String) {
        this.url = url
        viewBinding.feedbackPrompt.text = message
    }

    fun setAnalyticsCallback(callback: (() -> Unit)?) {
        this.analyticsCallback = callback
    }
}
