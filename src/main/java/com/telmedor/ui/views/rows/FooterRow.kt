/*
 * Shows a single footer label: the constructor inflates the footer layout into this view and binds
 * it, and setTitle then replaces the label text.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewFooterRowBinding

class FooterRow(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val viewBinding: ViewFooterRowBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view as root is what lets bind(this) find the inflated children.
        inflater.inflate(R.layout.view_footer_row, this, true)
        viewBinding = ViewFooterRowBinding.bind(this)
    }

    fun setTitle(title: String) {
        viewBinding.tvFooterItem.text = title
    }
}
