/*
 * Shows a loading image with a caption. init inflates the layout into itself, binds it, and swaps
 * in the drawable that SeasonalPenny picks for today; callers then set the caption and drive the
 * image through the animation property.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewPennyLoaderBinding

class PennyLoaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    private val viewBinding: ViewPennyLoaderBinding

    /**
     * This is resolved on first access, after init has swapped in the seasonal drawable. The cast
     * throws if that drawable does not implement Animatable.
     */
    val animation by lazy {
        viewBinding.ivLoadingImage.drawable as Animatable
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_penny_loader, this, true)
        viewBinding = ViewPennyLoaderBinding.bind(this)
        // If no drawable comes back, the image from the layout stays in place.
        getSeasonalPenny(context)?.let { viewBinding.ivLoadingImage.setImageDrawable(it) }
    }

    companion object {

        fun getSeasonalPenny(context: Context): Drawable? {
            val seasonalPenny = SeasonalPenny.currentSeasonPenny()
            return ContextCompat.getDrawable(context, seasonalPenny.iconId)
        }
    }

    fun setLoadingText(text: String) {
        viewBinding.tvLoadingText.text = text
    }

    fun setLoadingText(@StringRes textResId: Int) {
        viewBinding.tvLoadingText.setText(textResId)
    }
}
