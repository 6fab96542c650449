/*
 * Detail row kinds; each ordinal doubles as the list view-type id.
 */
package com.telmedor.android.banking.transaction.view.adapter

enum class TransactionDetailType {
    ITEM_TYPE_LABEL,
    ITEM_TYPE_INFORMATIONAL,
    ITEM_TYPE_DROPDOWN,
    ITEM_TYPE_FOOTER,
    ITEM_TYPE_IMAGES
}
