/*
 * Marks a model that exposes an available balance as a Double.
 */
package com.telmedor.money.bankingtransfers.model

interface AccountWithBalance {
    val availableBalance: Double
}
