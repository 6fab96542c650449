/*
 * Shows a list sub-row with a header, a title, a footer, a caret, a divider and a warning bar, all
 * bound from one inflated layout. Each setter writes to a single child, and setters can run in any
 * order. Text setters take either a string resource id or a plain string. Note the mapping:
 * setTitle writes tvHeader, while setText writes tvTitle.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewListSubitemRowBinding
import com.telmedor.ui.extensions.visible

class ListSubItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: ViewListSubitemRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_list_subitem_row, this, true)
        viewBinding = ViewListSubitemRowBinding.bind(this)
    }

    fun setTitle(@StringRes resid: Int) {
        viewBinding.tvHeader.setText(resid)
    }

    fun setTitle(text: String) {
        viewBinding.tvHeader.text = text
    }

    fun setText(@StringRes resid: Int) {
        viewBinding.tvTitle.setText(resid)
    }

    fun setText(text: String) {
        viewBinding.tvTitle.text = text
    }

    /**
     * Takes a colour resource id and resolves it against this view's context, unlike the packed
     * colour taken by ListItemView.
     */
    fun setTextColor(@ColorRes colorId: Int) {
        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun showDivider(mustShow: Boolean) {
        viewBinding.ivDivider.visible(mustShow)
    }

    /**
     * Takes a View visibility constant such as View.INVISIBLE, while showDivider takes a boolean.
     */
    fun setDividerVisibility(visibility: Int) {
        viewBinding.ivDivider.visibility = visibility
    }

    fun setFooter(@StringRes resid: Int) {
        viewBinding.tvFooter.setText(resid)
    }

    fun setFooter(text: String) {
        viewBinding.tvFooter.text = text
    }

    fun showFooter(mustShow: Boolean) {
        viewBinding.tvFooter.visible(mustShow)
    }

    fun showCaret(mustShow: Boolean) {
        viewBinding.ivCaret.visible(mustShow)
    }

    /**
     * The values go straight into the caret's existing layout params, so they are pixels or
     * constants such as MATCH_PARENT. The params must already exist, as they do after inflation
     * into this view.
     */
    fun setCaretSize(height: Int, width: Int) {
        viewBinding.ivCaret.layoutParams.height = height
        viewBinding.ivCaret.layoutParams.width = width
    }

    /**
     * Resolves the drawable against this view's context before setting it on the caret.
     */
    fun setCaretDrawable(@DrawableRes resId: Int) {
        viewBinding.ivCaret.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun showWarningBar(mustShow: Boolean) {
        viewBinding.warningBar.visible(mustShow)
    }
}
