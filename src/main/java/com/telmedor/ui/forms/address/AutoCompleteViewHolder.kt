/*
 * Keeps one suggestion row's binding and the item currently bound to it.
 */
package com.telmedor.ui.forms.address

import com.telmedor.ui.R
import com.telmedor.ui.databinding.ItemAutoCompleteSuggestionBinding

class AutoCompleteViewHolder<T>(
    val binding: ItemAutoCompleteSuggestionBinding,
    val onItemClick: (T) -> Unit,
) {
    var boundValue: AutoCompleteData<T>? = null
        private set

    init {
        // boundValue is read when the click happens, so a recycled row reports its latest item,
        // and a tap before the first bind does nothing.
        binding.root.setOnClickListener { boundValue?.let { onItemClick(it.originalData) } }
        // The adapter reads this tag to reuse the holder for a recycled view.
        binding.root.setTag(R.id.tag_key_view_holder, this)
    }

    fun bind(data: AutoCompleteData<T>) {
        boundValue = data
        binding.itemSuggestionText.text = data.displayString
    }
}
