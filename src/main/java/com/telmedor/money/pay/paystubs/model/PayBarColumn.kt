/*
 * A chart column is a PayBar or the PayBarLoading marker; one comparator matches items (bars by
 * id), the other compares their full data-class content.
 */
package com.telmedor.money.pay.paystubs.model

sealed interface PayBarColumn {

    companion object {
        val itemComparator: (PayBarColumn, PayBarColumn) -> Boolean = { a, b ->
            when (a) {
                is PayBarLoading -> b is PayBarLoading
                is PayBar -> b is PayBar && a.id == b.id
            }
        }

        val contentComparator: (PayBarColumn, PayBarColumn) -> Boolean = { a, b ->
            when (a) {
                is PayBarLoading -> b is PayBarLoading
                is PayBar -> b is PayBar && a == b
            }
        }
    }
}
