/*
 * A detail row with a title, a description, an optional info button and a separator, each set
 * through its own setter. Title and description both accept a plain string or a string resource
 * id.
 */
package com.telmedor.android.timeoff.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.ViewDetailsInfoRowBinding
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.visible

class InfoRow(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val viewBinding: ViewDetailsInfoRowBinding

    init {
        // attachToRoot is true, so the layout's children are added under this view and bind(this)
        // can find them here.
        LayoutInflater.from(context).inflate(R.layout.view_details_info_row, this, true)
        viewBinding = ViewDetailsInfoRowBinding.bind(this)
    }

    fun setTitle(text: String) {
        viewBinding.tvTitle.text = text
    }

    fun setTitle(res: Int) {
        viewBinding.tvTitle.setText(res)
    }

    fun setDescription(text: String?) {
        viewBinding.tvDescription.text = text
    }

    fun setDescription(res: Int) {
        viewBinding.tvDescription.setText(res)
    }

    /**
     * Puts the drawable on the left of the description, and the zeros clear the other three sides.
     * Returns the TextView.
     */
    fun setDescriptionIcon(img: Int) = viewBinding.tvDescription.apply { setCompoundDrawablesWithIntrinsicBounds(img, 0, 0 ,0) }

    /**
     * Takes a resolved colour int, not a colour resource id.
     */
    fun setDescriptionColor(color: Int) {
        viewBinding.tvDescription.setTextColor(color)
    }

    fun hideRowSeparator() {
        viewBinding.rowSeparator.gone()
    }

    fun setInfoButtonVisible(visible: Boolean) {
        viewBinding.ibInfo.visible(visible)
    }

    /**
     * Replaces any earlier click listener and passes the clicked button through.
     */
    fun setInfoButtonCallback(listener: (View) -> Unit) {
        viewBinding.ibInfo.setOnClickListener {
            listener(it)
        }
    }
}
