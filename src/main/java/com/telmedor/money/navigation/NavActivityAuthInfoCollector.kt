/*
 * Notifies the application's auth challenge hook the first time an authenticated emission carries
 * a role. The activity's queriedAuthChallenge flag acts as a one-shot latch for this.
 */
package com.telmedor.money.navigation

import com.telmedor.foundation.comms.listener.RiskPushNotificationListener
import com.telmedor.foundation.session.AuthenticationInfo
import kotlinx.coroutines.flow.FlowCollector

internal class NavActivityAuthInfoCollector(
    private val activity: NavActivity,
) : FlowCollector<AuthenticationInfo> {
    override suspend fun emit(value: AuthenticationInfo) {
        if (!activity.queriedAuthChallenge && value.isAuthenticated && value.roleType != null) {
            // The flag is set before notifying, so later emissions skip this block. The logout
            // collector clears it to re-arm the latch.
            activity.queriedAuthChallenge = true
            ((activity.applicationContext as? RiskPushNotificationListener)?.apply {
                onAuthChallengeEvent()
            })
        }
    }
}
