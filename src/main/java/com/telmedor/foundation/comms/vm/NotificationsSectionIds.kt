/*
 * String ids for the device and channels sections of the notifications screen.
 */
package com.telmedor.foundation.comms.vm

object NotificationsSectionIds {
    const val DEVICE = "notificationsDevice"

    const val CHANNELS = "notificationsChannels"
}
