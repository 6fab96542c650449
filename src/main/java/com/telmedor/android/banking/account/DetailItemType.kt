package com.telmedor.android.banking.account

/**
 * Row kinds, where each ordinal doubles as the list view type id.
 */
enum class DetailItemType {
    ITEM_TYPE_HEADER,
    ITEM_TYPE_LABEL,
    ITEM_TYPE_CLICKABLE,
    ITEM_TYPE_CTA,
    ITEM_TYPE_SWITCHABLE,
    ITEM_TYPE_CONCEALEABLE,
    ITEM_TYPE_FOOTER
}
