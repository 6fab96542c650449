/*
 * Immutable value holding a named rate's id, amount and base-unit conversion figures.
 */
package com.telmedor.expenses.model

data class Rate(
    val id: String,
    val name: String,
    val amount: Double,
    val baseUnit: String,
    val baseAmount: Double,
    val conversionAmount: Double
)
