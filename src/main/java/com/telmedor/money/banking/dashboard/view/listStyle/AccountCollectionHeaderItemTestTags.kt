/*
 * Groups the string tags that UI tests use to find each part of an account collection header row,
 * with left and right prefixes marking the side.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

object AccountCollectionHeaderItemTestTags {

    const val ITEM_ROOT = "header_item_root"

    const val HEADER_TEXT = "header_item_left_text"

    const val HEADER_SUBTEXT = "header_item_left_subtext"

    const val HEADER_TITLE = "header_item_left_title"

    const val HEADER_ICON = "header_item_left_icon"

    const val SUPPLEMENTAL_TEXT = "header_item_right_text"

    const val SUPPLEMENTAL_ICON = "header_item_right_icon"

    const val BALANCE_TOTAL = "header_item_balance_total"
}
