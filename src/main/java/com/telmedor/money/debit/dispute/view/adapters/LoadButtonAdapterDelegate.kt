/*
 * Shows the load-more row and swaps its text for a spinner while loading. The click callback is
 * attached once, when the holder is created. Each bind then sets clickability, text visibility and
 * the spinner from isLoading.
 */
package com.telmedor.money.debit.dispute.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telmedor.money.debit.databinding.DisputableItemsLoadMoreBinding
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.visible

class LoadButtonAdapterDelegate(private val onClick: () -> Unit) :
    ListItemAdapterDelegate<DisputableRowItem.LoadButton, DisputableRowItem, LoadMoreViewHolder>() {

    override fun isForViewType(
        item: DisputableRowItem,
        items: List<DisputableRowItem>,
        position: Int
    ) = item is DisputableRowItem.LoadButton

    override fun onCreateViewHolder(parent: ViewGroup): LoadMoreViewHolder {
        val binding = DisputableItemsLoadMoreBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener { onClick() }
        return LoadMoreViewHolder(binding)
    }

    override fun onBindItemViewHolder(
        item: DisputableRowItem.LoadButton,
        items: List<DisputableRowItem>,
        position: Int,
        holder: LoadMoreViewHolder,
        payloads: List<Any>
    ) {
        // Bind runs after setOnClickListener has marked the view clickable, so this line decides
        // whether a tap reaches onClick; while loading, taps are dropped.
        holder.binding.root.isClickable = !item.isLoading
        holder.binding.tvLoadMore.visible(!item.isLoading)
        holder.binding.ivSpinner.visible(item.isLoading)
        holder.binding.ivSpinner.animateDrawable(item.isLoading)
    }
}
