/*
 * Reading view in init forces the inflation, so the layout is attached once at construction. The
 * logo and label lookups run only on the first updateBranding call.
 */
package com.dalratix.docv.capturesdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalratix.docv.capturesdk.R

class BrandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * BrandLayout
     * This view shows the "powered by" label and the brand logo;
     * the inflated layout and its child views are resolved lazily.
     */
    private val view by lazy { inflateBrandLayout() }
    private val imgBrandLogo by lazy { findBrandLogo() }
    private val tvPoweredBy by lazy { findPoweredByText() }

    init {
        addView(view)
    }

    private fun inflateBrandLayout(): View {
        // With attachToRoot false, the parent only supplies layout params, and init's addView
        // attaches the view once.
        return LayoutInflater.from(context).inflate(
            R.layout.dalratix_brand_layout,
            this,
            false
        )
    }

    private fun findBrandLogo(): ImageView {
        // The !! throws NullPointerException if the inflated layout has no view with this id.
        return view.findViewById<ImageView>(R.id.img_brand_logo)!!
    }

    private fun findPoweredByText(): AppCompatTextView {
        return view.findViewById<AppCompatTextView>(R.id.tv_powered_by)!!
    }

    private fun setImgBrandLogo(@DrawableRes imgRes: Int) {
        imgBrandLogo.setImageResource(imgRes)
    }

    fun updateBranding(powerByLabel: String, imgRes: Int, textColor: Int) {
        tvPoweredBy.text = powerByLabel
        // textColor is a colour resource id resolved against the context, not an ARGB value, and
        // an unknown id throws Resources.NotFoundException.
        tvPoweredBy.setTextColor(ContextCompat.getColor(context, textColor))
        setImgBrandLogo(imgRes)
    }
}
