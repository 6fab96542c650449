/*
 * Key/value row for the transaction detail list, backed by a view binding. The adapter sets the
 * text, an optional value background and the info button, and for dropdown rows swaps the value
 * text for a selectable list.
 */
package com.telmedor.android.banking.transaction.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.android.R
import com.telmedor.android.databinding.TransactionDetailItemLayoutBinding
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.inputs.DropdownItem
import com.telmedor.ui.views.inputs.GustoDropdownAdapter

class TransactionDetailItemView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val viewBinding: TransactionDetailItemLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.transaction_detail_item_layout, this)
        viewBinding = TransactionDetailItemLayoutBinding.bind(this)
    }

    fun setKey(key: String) {
        viewBinding.tvKey.text = key
    }

    fun setValue(value: String) {
        viewBinding.tvValue.text = value
    }

    /**
     * Passing null removes any background left from an earlier binding.
     */
    fun setValueBackground(background: Drawable?) {
        viewBinding.tvValue.background = background
    }

    fun showInfoButton(show: Boolean) {
        viewBinding.ibInfo.visible(show)
    }

    /**
     * Items and callback go straight into the dropdown adapter. An initial selection is applied
     * only when it is non-null, and the dropdown then takes the place of the value text.
     */
    fun <T : DropdownItem> setDropdownItems(items: List<T>, initialSelection: T?, onItemSelected: (T) -> Unit) {
        with(viewBinding) {
            idDropdownOptions.setAdapter(GustoDropdownAdapter(context, items, onItemSelected))
            initialSelection?.let { idDropdownOptions.select(it) }
            idDropdownOptions.visibility = View.VISIBLE
            tvValue.visibility = View.GONE
        }
    }
}
