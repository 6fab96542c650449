package com.telmedor.money.debit.dispute.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telmedor.money.debit.databinding.DisputableItemsLoadMoreBinding

/**
 * Keeps the binding, since the load-more row's label and spinner are toggled on every bind.
 */
class LoadMoreViewHolder(val binding: DisputableItemsLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
