/*
 * Inflates a list row layout into this view and exposes setters for its icon, its title text and
 * colour, and the visibility of its caret and divider. Each setter writes straight to one bound
 * child, so calls can come in any order after construction.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewListItemRowBinding
import com.telmedor.ui.extensions.visible

/**
 * A list row with an icon, a title, a caret and a divider.
 */
class ListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {

    /**
     * Private, so the row changes only through these setters.
     */
    private val viewBinding: ViewListItemRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_list_item_row, this, true)
        viewBinding = ViewListItemRowBinding.bind(this)
    }

    fun setIcon(@DrawableRes resId: Int) {
        viewBinding.ivIcon.setImageResource(resId)
    }

    /**
     * A null drawable clears the icon.
     */
    fun setIcon(drawable: Drawable?) {
        viewBinding.ivIcon.setImageDrawable(drawable)
    }

    fun setText(@StringRes resid: Int) {
        viewBinding.tvTitle.setText(resid)
    }

    fun setText(text: String) {
        viewBinding.tvTitle.text = text
    }

    /**
     * Takes a packed ARGB colour, not a resource id; for example, 0xFF000000.toInt() is opaque
     * black.
     */
    fun setTextColor(@ColorInt color: Int) {
        viewBinding.tvTitle.setTextColor(color)
    }

    fun showCaret(mustShow: Boolean) {
        viewBinding.ivCaret.visible(mustShow)
    }

    fun showDivider(mustShow: Boolean) {
        viewBinding.ivDivider.visible(mustShow)
    }
}
