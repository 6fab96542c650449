/*
 * Binds one tag row: it shows the name and shows a check mark when the name is in the selection
 * set. A click passes the shown name to OnSelectTag and flips the mark here, without waiting for
 * the adapter to bind the row again.
 */
package com.tortavik.lens.settings.tags.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentTagLensBinding

class SelectTagsViewHolder (
    val binding: ListItemCurrentTagLensBinding,
    private val onSelectTag: OnSelectTag
): RecyclerView.ViewHolder(binding.root) {

    fun setItem(tagName: String, tags: Set<String>) {
        binding.txtName.text = tagName
        val exist = tags.contains(tagName)
        if(exist) {
            binding.selectedTagImage.visibility = View.VISIBLE
        } else {
            binding.selectedTagImage.visibility = View.GONE
        }

        // The listener is set again on each bind, so a reused holder reports its current name.
        binding.selectTagsContainer.setOnClickListener {
            onSelectTag.onSelect(binding.txtName.text.toString())
            // The mark is flipped locally because onSelect does not refresh the clicked row.
            if(binding.selectedTagImage.visibility == View.VISIBLE) {
                binding.selectedTagImage.visibility = View.GONE
            } else {
                binding.selectedTagImage.visibility = View.VISIBLE
            }
        }
    }

    interface OnSelectTag {
        fun onSelect(tag: String)
    }
}
