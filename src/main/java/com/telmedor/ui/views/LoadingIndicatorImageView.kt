/*
 * Image view that swaps between its XML source image and an animated spinner drawable depending on
 * isLoading, starting and stopping the spinner's animation along with the swap.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.telmedor.ui.R

class LoadingIndicatorImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    companion object {
        private const val TAG = "LoadingIndicatorImageView"
    }

    private val loadingDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.spinner_light_background_animated)
    }

    /**
     * Holds only the android:src image from XML; images set later through setImageDrawable are not
     * kept, so ending loading restores this one or clears the view.
     */
    private var cachedDrawable: Drawable? = null

    var isLoading: Boolean = false
        set(isLoading) {
            field = isLoading
            val throbber = (loadingDrawable as? Animatable)
            throbber?.run { if (field) start() else stop() }
            setImageDrawable(if (field) loadingDrawable else cachedDrawable)
        }

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.LoadingIndicatorImageView, defStyle, 0
        )
        val drawableId = attributes.getResourceId(
            R.styleable.LoadingIndicatorImageView_android_src, 0
        )
        // A resource id of 0 means no src was given, leaving cachedDrawable null.
        if (drawableId > 0) {
            cachedDrawable = ContextCompat.getDrawable(context, drawableId)
        }
        // Runs after cachedDrawable is filled, so a false value shows the source image.
        isLoading = attributes.getBoolean(
            R.styleable.LoadingIndicatorImageView_isLoading, false
        )
        attributes.recycle()
    }
}
