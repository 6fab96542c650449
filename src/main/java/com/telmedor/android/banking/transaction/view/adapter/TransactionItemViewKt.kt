/*
 * Binds transaction items to TransactionItemView rows, using one view type for the whole card
 * transaction list.
 */
@file:JvmName("TransactionItemViewKt")

package com.telmedor.android.banking.transaction.view.adapter

import android.view.View
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.gone

val CARD_TRANSACTION_ITEM_VIEW_TYPE = GustoListItemViewType<TransactionItemUI>(
    buildView = { context, _ ->
        TransactionItemView(context)
    },
    bindView = { view, item, _, position ->
        (view as TransactionItemView).apply {
            // Row 0 hides its separator, and every later row shows it.
            showRowSeparator(position > 0)
            setTitle(item.description)
            setDate(item.availableDate)
            setAmount(item.amount, true, item.isCredit)
            // Status is always set first, and an empty status then lets the balance replace it.
            // For example, a status of "" shows the running balance, while "Pending" keeps the
            // status and hides the balance.
            setStatus(item.status)
            if (item.status.isEmpty()) setBalance(item.runningBalance)
            // A recycled row may still show the icon of the transaction it held before.
            item.iconURL?.let { loadIcon(it) } ?: findViewById<View>(R.id.cv_category_icon)?.gone()
        }
    }
)
