/*
 * Feeds every auth state from the session manager into the activity's one-shot auth challenge
 * collector.
 */
package com.telmedor.money.navigation

import com.telmedor.foundation.session.SessionAuthManager

internal suspend fun NavActivity.collectAuthInfo() {
    SessionAuthManager.currentAuthFlow.collect(NavActivityAuthInfoCollector(this))
}
