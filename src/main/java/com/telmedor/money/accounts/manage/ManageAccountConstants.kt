/*
 * Route names for the manage-account screens, shared as compile-time constants.
 */
package com.telmedor.money.accounts.manage

object ManageAccountConstants {
    const val ROUTE_DASHBOARD = "dashboard"
    const val ROUTE_FAQ = "faqs"

    const val ROUTE_ADD_DEBIT_CARD = "add_debit_card"
}
