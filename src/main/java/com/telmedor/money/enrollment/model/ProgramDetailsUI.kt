/*
 * String values for displaying program details, such as ATM count and APY.
 */
package com.telmedor.money.enrollment.model

data class ProgramDetailsUI(
    val numberOfATMs: String,
    val apyEffectiveDate: String,
    val cashReserveAPY: String,
    val fdicEffectiveDate: String
)
