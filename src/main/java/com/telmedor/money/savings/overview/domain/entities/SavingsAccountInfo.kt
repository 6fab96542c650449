/*
 * Holds a savings account's two nullable balances plus optional auto-savings UI data, which
 * defaults to null.
 */
package com.telmedor.money.savings.overview.domain.entities

import com.telmedor.money.savings.overview.model.AutoSavingsUI

data class SavingsAccountInfo(
    val accountBalance: Double?,
    val availableBalance: Double?,
    val autoSavingsUI: AutoSavingsUI? = null
)
