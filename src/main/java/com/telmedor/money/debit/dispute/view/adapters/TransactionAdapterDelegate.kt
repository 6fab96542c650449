/*
 * Renders one disputable transaction with a checkbox and reports each check change through
 * onCheckChanged with the transaction id. Each holder gets a clipped outline once, when it is
 * created. Each bind fills the texts, sets the checkbox from the item, and only then attaches a
 * new listener.
 */
package com.telmedor.money.debit.dispute.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.debit.databinding.DisputableTransactionItemBinding
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate
import com.telmedor.ui.extensions.visible

class TransactionAdapterDelegate(
    private val onCheckChanged: (id: String, isChecked: Boolean) -> Unit
) : ListItemAdapterDelegate<DisputableRowItem.Transaction, DisputableRowItem, TransactionViewHolder>() {

    override fun isForViewType(
        item: DisputableRowItem,
        items: List<DisputableRowItem>,
        position: Int
    ) = item is DisputableRowItem.Transaction

    override fun onCreateViewHolder(parent: ViewGroup): TransactionViewHolder {
        val binding = DisputableTransactionItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // Clips the row's children to the background's outline, so they follow its shape.
                root.outlineProvider = ViewOutlineProvider.BACKGROUND
                root.clipToOutline = true
            }

        return TransactionViewHolder(binding)
    }

    override fun onBindItemViewHolder(
        item: DisputableRowItem.Transaction,
        items: List<DisputableRowItem>,
        position: Int,
        holder: TransactionViewHolder,
        payloads: List<Any>
    ) {
        holder.binding.run {
            itemDivider.visible(!item.isFirstItemOfMonth)
            tvDesc.text = item.ui.description
            tvCategory.text = item.ui.category
            tvDate.text = item.ui.shortMonthDay
            tvAmount.text = item.ui.amount.asCurrency(true, true, item.ui.isCredit)
            // A recycled holder still carries the listener for its previous item; clearing it
            // first stops the isChecked assignment below from reporting a change under that old
            // id.
            cbBox.setOnCheckedChangeListener(null)
            cbBox.isChecked = item.ui.isSelected
            cbBox.isEnabled = item.ui.isEnabled
            root.setOnClickListener {
                // Toggling the box fires the listener set below, so a tap on an enabled row is
                // also reported through onCheckChanged; disabled rows ignore taps.
                if (item.ui.isEnabled) cbBox.isChecked = !cbBox.isChecked
            }
            cbBox.setOnCheckedChangeListener { _, isChecked ->
                onCheckChanged(item.ui.id, isChecked)
            }
        }
    }
}
