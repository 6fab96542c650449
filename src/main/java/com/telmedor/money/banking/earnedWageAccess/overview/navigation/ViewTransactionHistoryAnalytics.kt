/*
 * Suspending helper that only calls viewTransactionHistory on the given analytics object, so
 * coroutine callers can use it.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics

internal suspend fun viewTransactionHistoryAnalytics(analytics: EarnedWageAccessAnalytics) {
    analytics.viewTransactionHistory()
}
