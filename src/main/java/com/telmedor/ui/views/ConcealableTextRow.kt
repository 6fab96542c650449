package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.telmedor.ui.R
import com.telmedor.ui.extensions.visible

/**
 * A row for displaying some information that requires tapping on a row to reveal the information.
 * Row consist of three parts:
 * - start row text
 * - a tap prompt for the customer to reveal the actual info
 * - actual info. For example:
 * - start row text: Bank Account Number
 * - tap prompt: tap to see account number
 * - bank account number: **** 1234
 */
class ConcealableTextRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * These are resolved lazily, after init inflates the layout. findViewById finds nothing before
     * that.
     */
    private val titleLabel: TextView by lazy { findViewById(R.id.titleLabel) }
    private val concealableTextLabel: TextSwitcher by lazy { findViewById(R.id.concealableTextLabel) }
    private val rowSeparator: View by lazy { findViewById(R.id.rowSeparator) }

    private val fadeIn: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    /**
     * This instance is the switcher's outAnimation, and its duration is set to ANIMATION_TIME.
     */
    private val fadeOut: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)

    /**
     * Text that should be concealed, and will be made visible by tapping on the row.
     */
    var concealedText: String? = null

    /**
     * Prompt, or call to action that tells the user what happens when they tap the row.
     */
    var revealPrompt: String? = null

    init {
        val inflater = LayoutInflater.from(context)
        // The layout must be inflated before the attributes are read, because titleLabel and
        // rowSeparator are looked up in it.
        inflater.inflate(R.layout.view_concealable_text_row, this, true)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RowAttributes, 0, 0)
        attributes.apply {
            try {
                titleLabel.text = getString(R.styleable.RowAttributes_titleText)
                concealedText = getString(R.styleable.RowAttributes_concealedText)
                revealPrompt = getString(R.styleable.RowAttributes_revealPrompt)

                showRowSeparator(getBoolean(R.styleable.RowAttributes_showSeparator, false))
            } finally {
                recycle()
            }
        }
        // Must run before reveal, because setText fills views created by the switcher's factory.
        configureTextSwitcher()
        reveal(false) // show the prompt by default
        concealableTextLabel.setOnClickListener { reveal(true) }
    }

    /**
     * Convenience method for configuring the row programmatically.
     */
    fun configure(title: String?, subtitle: String?, reveal: String?) {
        // Only stores the strings. The visible text stays the same until reveal is called again.
        titleLabel.text = title
        concealedText = subtitle
        revealPrompt = reveal
    }

    /**
     * Sometimes we want to reveal the text and then do something with it. Add a click
     * listener, replacing the default reveal behavior.
     */
    fun setCustomClickListener(listener: OnClickListener?) {
        // Passing null removes the default tap-to-reveal.
        concealableTextLabel.setOnClickListener(listener)
    }

    private fun configureTextSwitcher() {
        val textSwitcher = concealableTextLabel
        textSwitcher.setFactory {
            val tv = TextView(textSwitcher.context)
            tv.gravity = Gravity.END
            ResourcesCompat.getFont(tv.context, R.font.centra_book)?.let { tv.typeface = it }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
            tv
        }
        val inAnim = AnimationUtils.loadAnimation(textSwitcher.context, android.R.anim.fade_in)
        inAnim.duration = ANIMATION_TIME
        textSwitcher.inAnimation = inAnim
        textSwitcher.outAnimation = fadeOut
        textSwitcher.outAnimation.duration = ANIMATION_TIME
    }

    /**
     * Configures whether or not to show the divider line on this row.
     */
    fun showRowSeparator(show: Boolean) {
        rowSeparator.visible(show)
    }

    /**
     * Reveal the concealable text, or return to the prompt.
     */
    fun reveal(shouldReveal: Boolean): Unit? {
        val textSwitcher = concealableTextLabel
        // Taken before setText, this is the view that is about to be shown, so the colour applies
        // to the incoming text.
        val prompterView = textSwitcher.nextView as? TextView
        return if (shouldReveal) {
            textSwitcher.setText(concealedText)
            prompterView?.setTextColor(textSwitcher.resources.getColor(REVEALED_COLOR, null))
        } else {
            textSwitcher.setText(revealPrompt)
            prompterView?.setTextColor(textSwitcher.resources.getColor(PROMPT_COLOR, null))
        }
    }

    companion object {
        /**
         * In milliseconds, used for both the fade in and the fade out.
         */
        private const val ANIMATION_TIME = 200L
        private const val TEXT_SIZE = 17f
        /**
         * These are resource ids, turned into colours with getColor on each reveal.
         */
        private val PROMPT_COLOR = R.color.brand800
        private val REVEALED_COLOR = R.color.neutral1900
    }
}
