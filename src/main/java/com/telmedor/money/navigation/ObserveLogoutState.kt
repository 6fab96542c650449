/*
 * Suspends while collecting logout states, each handled by a collector bound to this activity.
 */
package com.telmedor.money.navigation

internal suspend fun NavActivity.observeLogoutState() {
  loginViewModel.logoutState.collect(NavActivityLogoutResultCollector(this))
}
