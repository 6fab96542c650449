/*
 * Gives the push notification service NavActivity as the activity class to use.
 */
package com.telmedor.money

import android.app.Activity
import com.telmedor.foundation.comms.service.PushNotificationServiceConfig
import com.telmedor.money.navigation.NavActivity

class NavActivityPushNotificationConfig : PushNotificationServiceConfig {

    /**
     * Class is invariant in its type parameter, so the cast is needed to return the NavActivity
     * class as Class<Activity>.
     */
    @Suppress("UNCHECKED_CAST")
    override val activityClass: Class<Activity>
        get() = NavActivity::class.java as Class<Activity>
}
