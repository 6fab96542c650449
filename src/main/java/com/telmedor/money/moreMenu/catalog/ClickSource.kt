/*
 * Lists the strings that an employee row tap sends as entry_point.
 */
package com.telmedor.money.moreMenu.catalog

enum class ClickSource(val value: String) {
    MORE_MENU("more_menu"), DEEPLINK("deeplink");
}
