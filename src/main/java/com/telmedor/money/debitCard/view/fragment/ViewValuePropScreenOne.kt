/*
 * Records a view of the first value-prop screen in analytics each time it is invoked from a
 * coroutine.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

import kotlinx.coroutines.CoroutineScope

internal class ViewValuePropScreenOne(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        earnedWageAccessAnalytics.viewValuePropScreenOne()
    }
}
