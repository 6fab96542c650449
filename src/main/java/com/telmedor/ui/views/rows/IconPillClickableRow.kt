/*
 * Shows a clickable row with an optional icon, a title, an optional pill and a caret. The icon,
 * title and caret are plain views from the bound layout, while the pill is a Compose Tag drawn
 * inside a compose view held by the same binding.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewIconPillClickableRowBinding
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

class IconPillClickableRow(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    val viewBinding: ViewIconPillClickableRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_icon_pill_clickable_row, this, true)
        viewBinding = ViewIconPillClickableRowBinding.bind(this)
    }

    /**
     * A null icon hides the image view and leaves its old image in place, while a non-null id
     * shows the view and loads that resource.
     */
    fun setIcon(icon: Int?) = viewBinding.ivIcon.run {
        visible(icon != null)
        icon?.let { setImageResource(it) }
    }

    fun setTitleRes(res: Int) {
        viewBinding.titleLabel.setText(res)
    }

    /**
     * Keeps the label's current typeface and applies the given style constant, such as
     * Typeface.BOLD, to it.
     */
    fun setTitleStyle(style: Int) {
        viewBinding.titleLabel.setTypeface(viewBinding.titleLabel.typeface, style)
    }

    /**
     * Null hides the pill. Any string resource id shows it and replaces its content, and the text
     * is resolved inside the composition.
     */
    fun setPillText(stringRes: Int?) {
        if (stringRes != null) {
            viewBinding.composeTag.apply {
                visibility = View.VISIBLE
                // Disposes the composition when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    Tag(
                        text = stringResource(id = stringRes),
                        style = TagStyleDefault.SUCCESS_OUTLINED,
                        showIcon = false
                    )
                }
            }
        } else {
            viewBinding.composeTag.visibility = View.GONE
        }
    }

    fun showCaret(visible: Boolean) {
        viewBinding.rowCaret.setVisible(visible)
    }
}
