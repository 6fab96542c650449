/*
 * Shows a list section header with one title label, which is inflated into this view and bound in
 * the constructor. Both setText overloads write that label: one takes a string resource id and the
 * other a plain string.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewListHeaderRowBinding

/**
 * A header row that shows a title label.
 */

class ListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Private, so the title label changes only through setText.
     */
    private val viewBinding: ViewListHeaderRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_list_header_row, this, true)
        viewBinding = ViewListHeaderRowBinding.bind(this)
    }

    fun setText(@StringRes resid: Int) {
        viewBinding.tvTitle.setText(resid)
    }

    fun setText(text: String) {
        viewBinding.tvTitle.text = text
    }
}
