/*
 * Sends push-notification settings events through `LegacyAnalytics`, using the fixed event and
 * property names in the companion object. The constructor sets the page name to
 * `NotificationsSettings` once, before any method can be called. Toggles and test requests are
 * sent as taps. Deep links are sent as a custom event under a `StartupEvent` category, carrying
 * the link path.
 */
package com.telmedor.money.home.analytics

import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.model.StartupEvent

open class LegacyPushNotificationsAnalytics(
    private val legacyAnalytics: LegacyAnalytics,
) {

    companion object {
        private const val PAGE_NOTIFICATION_SETTINGS = "NotificationsSettings"

        private const val EVENT_TEST_REQUESTED = "RequestTestPushNotificationButton"
        private const val EVENT_TOGGLED = "PushNotificationPreferenceToggle"
        private const val EVENT_DEEP_LINK = "PushNotificationDeepLinked"

        private const val PROP_PUSH_NOTIFICATIONS_PREF = "push_notification_preference"
        private const val PROP_DEEP_LINK_PATH = "deeplink_path"
    }

    /**
     * Runs once per instance, before any tap or custom event this class sends.
     */
    init {
        legacyAnalytics.setPageName(PAGE_NOTIFICATION_SETTINGS)
    }

    /**
     * The flag is sent as a string, so `true` becomes "true" under `push_notification_preference`.
     */
    fun preferenceUpdated(pushNotificationsEnabled: Boolean) {
        legacyAnalytics.tap(
            eventName = EVENT_TOGGLED,
            props = mapOf(PROP_PUSH_NOTIFICATIONS_PREF to pushNotificationsEnabled.toString()),
        )
    }

    /**
     * The path is passed unchanged as the `deeplink_path` property value.
     */
    fun onDeepLinkEvent(deepLinkPath: String) {
        legacyAnalytics.customEvent(
            eventName = EVENT_DEEP_LINK,
            category = StartupEvent(),
            properties = mapOf(PROP_DEEP_LINK_PATH to deepLinkPath),
        )
    }

    /**
     * Sent with only an event name and no properties.
     */
    fun testNotificationRequested() {
        legacyAnalytics.tap(
            eventName = EVENT_TEST_REQUESTED,
        )
    }
}
