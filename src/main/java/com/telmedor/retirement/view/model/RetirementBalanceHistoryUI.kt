package com.telmedor.retirement.view.model

import com.telmedor.compose.foundations.StringData

/**
 * Balance history card states.
 *
 * [balance] is the only common field, [breakdown] exists only for the populated state,
 * and [points] holds the populated state's chart data.
 */
sealed interface RetirementBalanceHistoryUI {
    val balance: StringData

    /**
     * Nothing here requires points to be non-empty.
     */
    data class Populated(
        override val balance: StringData,
        val breakdown: StringData,
        val points: List<ChartPoint>,
    ) : RetirementBalanceHistoryUI

    /**
     * Empty and Unavailable carry no points, so chart data exists only in Populated.
     */
    data class Empty(
        override val balance: StringData,
    ) : RetirementBalanceHistoryUI

    data class Unavailable(
        override val balance: StringData,
    ) : RetirementBalanceHistoryUI
}
