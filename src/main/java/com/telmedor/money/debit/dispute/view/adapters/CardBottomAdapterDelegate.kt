/*
 * Provides the list delegate for CardBottom rows: it claims those rows and inflates the section
 * footer layout for each new holder.
 */
package com.telmedor.money.debit.dispute.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telmedor.money.debit.databinding.DisputableSectionFooterBinding
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate

/**
 * The footer that closes a card of transactions; nothing is bound.
 */
class CardBottomAdapterDelegate :
    ListItemAdapterDelegate<DisputableRowItem.CardBottom, DisputableRowItem, CardBottomViewHolder>() {

    /**
     * It matches by subtype alone and ignores items and position.
     */
    override fun isForViewType(
        item: DisputableRowItem,
        items: List<DisputableRowItem>,
        position: Int
    ) = item is DisputableRowItem.CardBottom

    /**
     * attachToRoot is false because the RecyclerView adds the view itself. parent is passed so the
     * layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = CardBottomViewHolder(
        DisputableSectionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
