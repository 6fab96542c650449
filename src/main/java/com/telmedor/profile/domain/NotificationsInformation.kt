/*
 * Notification settings; the defaults leave push and both enrollments off with no phone numbers,
 * so an empty instance means nothing is enabled.
 */
package com.telmedor.profile.domain

class NotificationsInformation(
    val pushNotificationsEnabled: Boolean = false,
    val phoneNumberMessages: String? = null,
    val enrolledMessages: Boolean = false,
    val phoneNumberPromos: String? = null,
    val enrolledPromos: Boolean = false
)
