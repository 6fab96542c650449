/*
 * Logs the view event for the second value-proposition screen; it is a suspend function, so it
 * must be called from a coroutine.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

suspend fun EarnedWageAccessValuePropScreenTwoEffect(earnedWageAccessAnalytics: EarnedWageAccessAnalytics) =
    earnedWageAccessAnalytics.viewValuePropScreenTwo()
