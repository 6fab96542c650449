package com.telmedor.foundation.comms.listener

/**
 * Risk Push Notification Listeners
 */
interface RiskPushNotificationListener {
    /**
     * Performs necessary actions when a push notification is received.
     */
    fun onAuthChallengeEvent()
}
