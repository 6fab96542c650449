/*
 * Shows the bottom navigation, and does nothing when no provider is given.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.android.navigation.BottomNavigatorProvider

internal suspend fun showBottomNav(bottomNavigatorProvider: BottomNavigatorProvider?) {
    bottomNavigatorProvider?.showBottomNav()
}
