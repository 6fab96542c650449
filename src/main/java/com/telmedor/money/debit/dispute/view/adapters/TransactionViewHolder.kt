package com.telmedor.money.debit.dispute.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telmedor.money.debit.databinding.DisputableTransactionItemBinding

/**
 * Keeps the binding, since each transaction row's texts and checkbox are rebound.
 */
class TransactionViewHolder(val binding: DisputableTransactionItemBinding) : RecyclerView.ViewHolder(binding.root)
