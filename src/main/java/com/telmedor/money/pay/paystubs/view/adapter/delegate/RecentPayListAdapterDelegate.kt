/*
 * Wires ItemLastPaystubToolTileRow views into a list adapter through ComponentViewAdapterDelegate.
 * The delegate claims an item only when it is a PaycheckUI, builds each row from the parent's
 * context, and in initialize sets up the view holder once before any item is bound.
 */
package com.telmedor.money.pay.paystubs.view.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmedor.money.pay.dashboard.model.PaycheckUI
import com.telmedor.money.pay.dashboard.model.RecentPayDisplayable
import com.telmedor.money.pay.paystubs.view.ItemLastPaystubToolTileRow
import com.telmedor.ui.adapter.delegates.ComponentViewAdapterDelegate
import com.telmedor.ui.adapter.delegates.ComponentViewHolder
import com.telmedor.ui.adapter.delegates.ListItemAdapterDelegate

/**
 * Builds the adapter delegate for recent pay rows. Each [ItemLastPaystubToolTileRow] forwards its clicks to
 * [rowClickListener] and is configured with the bound [PaycheckUI].
 */
fun buildRecentPayAdapter(rowClickListener: View.OnClickListener): ListItemAdapterDelegate<PaycheckUI, PaycheckUI, ComponentViewHolder<PaycheckUI, PaycheckUI, ItemLastPaystubToolTileRow>> {
    // The click listener is attached once in initialize, while configure runs in the onBind
    // callback so the row is refreshed for each item it is bound to; createComponentView ignores
    // the inflater that inflaterFactory supplies.
    return ComponentViewAdapterDelegate(
        createComponentView = { _: LayoutInflater, parent: ViewGroup -> ItemLastPaystubToolTileRow(parent.context) },
        isForViewType = { item, _, _ -> item is PaycheckUI },
        initialize = {
            componentView.setOnClickListener(rowClickListener)
            onBind { componentView.configure(item as RecentPayDisplayable) }
        },
        inflaterFactory = { parent -> LayoutInflater.from(parent.context) }
    )
}
