/*
 * Sealed so a when over a balance's age can be exhaustive; each timed case holds a whole-unit
 * count.
 */
package com.telmedor.money.dashboard.view.model

/**
 * Relative age of a balance.
 */
sealed interface BalanceAge {
    data object None : BalanceAge

    data object Now : BalanceAge

    data class Minutes(
        val value: Int,
    ) : BalanceAge

    data class Hours(
        val value: Int,
    ) : BalanceAge

    data class Days(
        val value: Int,
    ) : BalanceAge
}
