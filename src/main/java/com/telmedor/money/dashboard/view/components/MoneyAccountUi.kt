/*
 * Display data for one account row, with the amount already formatted as text.
 */
package com.telmedor.money.dashboard.view.components

data class MoneyAccountUi(
    val id: String,
    val title: String,
    val subtitle: String,
    val amount: String,
)
