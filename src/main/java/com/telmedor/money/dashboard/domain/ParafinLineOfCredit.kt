/*
 * Holds a credit line's spending power as a plain Double amount.
 */
package com.telmedor.money.dashboard.domain

data class ParafinLineOfCredit(
    val spendingPower: Double
)
