package com.telmedor.money.debit.dispute.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telmedor.money.debit.databinding.DisputableSectionHeaderBinding

/**
 * Keeps the binding, since the section header's title is bound per item.
 */
class CardTopViewHolder(val binding: DisputableSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)
