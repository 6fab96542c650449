package com.telmedor.ui.buttons

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.telmedor.ui.R

class GustoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : MaterialButton(
    context,
    attrs,
    defStyleAttr ?: android.R.attr.buttonStyle
) {

    /**
     * Holds the label while loading blanks the text, so stopping can restore it.
     */
    private var underlyingText: String = ""

    var loading = false
        set(value) {
            // While not loading, the shown text is the label, so it is kept before any change.
            if (!field) underlyingText = text.toString()
            field = value
            // Taps are ignored while the spinner is showing.
            isClickable = !value
            text = if (value) "" else underlyingText

            loadingAnimation?.let {
                if (value)
                    it.start()
                else
                    it.stop()
            }

            // The spinner stays set as foreground. Alpha 0 hides it when not loading.
            foreground?.alpha = if (value) 255 else 0
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Captures text set before attaching, then reapplies the state so the spinner shows only while loading.
        if (!loading) underlyingText = text.toString()
        loading = loading
    }

    /**
     * This is null if the drawable is not Animatable. Loading then only swaps the text and the
     * alpha.
     */
    private val loadingAnimation by lazy { foreground as? Animatable }

    // Keep the text so it can be restored when the loading state ends.
    fun updateText(@StringRes stringId: Int) {
        underlyingText = context.getString(stringId)
        setText(stringId)
    }
    fun updateText(text: String) {
        underlyingText = text
        setText(text)
    }

    init {
        foreground = ContextCompat.getDrawable(context, R.drawable.spinner_light_background_animated)
        foregroundGravity = Gravity.CENTER
    }

}
