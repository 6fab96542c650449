@file:JvmName("PaychecksListItemKt")

package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.observability.logging.Log
import java.util.EnumSet

/**
 * Rows in either state show their detail when it is available.
 */
val LOADING_OR_EXPANDED: EnumSet<RowState> = EnumSet.of(RowState.EXPANDED, RowState.LOADING)

/**
 * From a list of summary items and a list of paycheck details, generates a version of the data
 * that is ready to display to a user, including [NoPaychecksUI] results (if any) and separated with
 * headers by month and year.
 */
fun generateDisplayableListWithHeaders(
    items: List<PayStubListItemUI>,
    details: Map<String, PayStubDetailUI>
): List<PaychecksListItem> {
    // An empty input gives a single NoPaychecksUI placeholder instead of an empty list.
    if (items.isEmpty()) {
        return listOf(NoPaychecksUI)
    }

    val listForDisplay = mutableListOf<PaychecksListItem>()

    // separates by month and year by checking the items as they come in for a discrepancy in the
    // month and year of the previous item and the month and year of the current item
    var lastItem: PayStubListItemUI? = null

    for (item in items) {
        // lastItem starts as null, so the first item always gets a header. A month split by
        // another month gets two headers.
        if (lastItem?.year != item.year || lastItem?.month != item.month) {
            listForDisplay.add(PaychecksHeader("${item.month} ${item.year}"))
        }

        if (item.state in LOADING_OR_EXPANDED) {
            val itemDetailUI = details[item.id]

            if (itemDetailUI != null) {
                // A loading row whose detail has arrived is shown as expanded, with the detail
                // right after it.
                val newItem = item.copy(state = RowState.EXPANDED)
                listForDisplay.add(newItem)
                listForDisplay.add(itemDetailUI)
            } else {
                // Without a detail the row keeps its current state, so it may still show as
                // loading.
                Log.e("unable to set details for expanded paycheck with id ${item.id}")
                listForDisplay.add(item)
            }
        } else {
            listForDisplay.add(item)
        }

        lastItem = item
    }

    return listForDisplay
}
