/*
 * A row view that inflates its layout straight into itself when constructed, so the binding is
 * ready before any setter runs. Callers fill in the header and paycheck split texts and toggle the
 * separator line through the three setters. The row keeps no state of its own beyond the bound
 * views.
 */
package com.telmedor.paychecksplitter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.databinding.ViewPaycheckSplitterAccountRowBinding
import com.telmedor.ui.extensions.visible

class PaycheckSplitterAccountRow(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val viewBinding: ViewPaycheckSplitterAccountRowBinding =
        ViewPaycheckSplitterAccountRowBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_paycheck_splitter_account_row, this, true)
        )

    fun setTitle(title: String) {
        viewBinding.tvHeader.text = title
    }

    fun setPaycheckAmount(paycheckAmount: String) {
        viewBinding.tvPaycheckSplit.text = paycheckAmount
    }

    fun showRowSeparator(show: Boolean) {
        viewBinding.rowSeparator.visible(show)
    }
}
