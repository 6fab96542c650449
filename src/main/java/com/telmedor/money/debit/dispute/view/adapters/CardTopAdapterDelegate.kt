/*
 * Provides the list delegate for CardTop rows. It claims those rows, inflates the section header
 * layout, and on each bind writes the item's title into the header text view.
 */
package com.telmedor.money.debit.dispute.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telmedor.money.debit.databinding.DisputableSectionHeaderBinding
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate

/**
 * The header that opens a card of transactions; it shows the card's title.
 */
class CardTopAdapterDelegate :
    ListItemAdapterDelegate<DisputableRowItem.CardTop, DisputableRowItem, CardTopViewHolder>() {

    override fun isForViewType(
        item: DisputableRowItem,
        items: List<DisputableRowItem>,
        position: Int
    ) = item is DisputableRowItem.CardTop

    /**
     * The header is inflated unattached, since the RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = CardTopViewHolder(
        DisputableSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindItemViewHolder(
        item: DisputableRowItem.CardTop,
        items: List<DisputableRowItem>,
        position: Int,
        holder: CardTopViewHolder,
        payloads: List<Any>
    ) {
        // The title is set on every bind, so a recycled holder never keeps an earlier card's
        // title. payloads are ignored.
        holder.binding.tvDateHeader.text = item.title
    }
}
