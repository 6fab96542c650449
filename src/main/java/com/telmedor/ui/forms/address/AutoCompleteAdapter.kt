/*
 * Lists AutoCompleteData suggestions for an auto-complete field and reports a tapped row's
 * original data through onItemClick. Each row view is inflated once and then reused: its
 * AutoCompleteViewHolder is stored as a view tag and rebound to new items.
 */
package com.telmedor.ui.forms.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ItemAutoCompleteSuggestionBinding

class AutoCompleteAdapter<T>(
    context: Context,
    private val onItemClick: (T) -> Unit,
) : ArrayAdapter<AutoCompleteData<T>>(context, R.layout.item_auto_complete_suggestion, R.id.item_suggestion_text) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Running the filter with a null constraint rebuilds the adapter's filtered list from the new
     * full list, so the dropdown shows every new suggestion.
     */
    fun replaceList(list: List<AutoCompleteData<T>>) {
        clear()
        addAll(list)
        notifyDataSetChanged()
        filter.filter(null)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vh: AutoCompleteViewHolder<T> = getViewHolder(convertView, parent)
        getItem(position)?.let { vh.bind(it) }
        return vh.binding.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewHolder(convertView: View?, parent: ViewGroup): AutoCompleteViewHolder<T> =
        if (convertView != null) {
            // The holder comes from the tag that AutoCompleteViewHolder sets on its root view. The
            // cast is unchecked because the type parameter is erased.
            convertView.getTag(R.id.tag_key_view_holder) as AutoCompleteViewHolder<T>
        } else {
            val binding = ItemAutoCompleteSuggestionBinding.inflate(inflater, parent, false)
            AutoCompleteViewHolder(binding, onItemClick)
        }
}
