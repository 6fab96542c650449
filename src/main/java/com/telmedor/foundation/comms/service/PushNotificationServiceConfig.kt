/*
 * Names the activity that push notifications open when tapped.
 */
package com.telmedor.foundation.comms.service

import android.app.Activity

interface PushNotificationServiceConfig {
    /**
     * When null or unset, notifications show only a title and open nothing.
     */
    val activityClass: Class<Activity>?
}
