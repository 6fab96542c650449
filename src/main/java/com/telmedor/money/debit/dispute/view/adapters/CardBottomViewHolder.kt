/*
 * Wraps the inflated section footer binding as a recycler row holder and adds no behaviour of its
 * own.
 */
package com.telmedor.money.debit.dispute.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.telmedor.money.debit.databinding.DisputableSectionFooterBinding

class CardBottomViewHolder(binding: DisputableSectionFooterBinding) : RecyclerView.ViewHolder(binding.root)
