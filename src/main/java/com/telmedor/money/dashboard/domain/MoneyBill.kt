/*
 * A single bill, with its amount in integer cents and an optional due date.
 */
package com.telmedor.money.dashboard.domain

data class MoneyBill(
    val id: String,
    val amountCents: Int,
    val dueDate: String?,
    val status: String,
    val vendorName: String
)
