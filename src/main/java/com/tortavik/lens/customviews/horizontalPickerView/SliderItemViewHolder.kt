/*
 * Wraps one picker row and keeps its text view from the binding, so the adapter can set the label
 * without a view lookup.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.databinding.ListItemDocumentTypeLensBinding

internal class SliderItemViewHolder(itemBinding: ListItemDocumentTypeLensBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val tvItem: TextView = itemBinding.txtDocumentType
}
