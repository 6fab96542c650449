/*
 * Test tag strings for the circular icon; ICON is a prefix that callers complete.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

object AccountListItemCircularIconTestTags {
    const val CIRCLE = "list_item_icon_circle"
    const val ICON = "list_item_icon_image_"
}
