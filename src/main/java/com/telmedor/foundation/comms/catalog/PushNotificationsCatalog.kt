package com.telmedor.foundation.comms.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * Each method sends one push notification analytics event. It fixes category, action, location,
 * workflow, identifier, version and product, then adds the caller's optional properties. The same
 * class is used for taps, page views and mobile custom events.
 */
@CodeCoverageTreatClassAsGenerated
class PushNotificationsCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * Holds the single shared catalog; the constructor is private, so require is the only way to
     * obtain one.
     */
    companion object {

        /**
         * Retrieves the current `PushNotificationsCatalog` instance.
         *
         * @return The current `PushNotificationsCatalog` instance.
         */
        var instance: PushNotificationsCatalog? = null
            /**
             * Only require assigns this, so it stays null until require has run once, and callers
             * reading it directly must handle null.
             */
            private set

        /**
         * Retrieves the current `PushNotificationsCatalog` instance or creates a new one if it doesn't exist.
         *
         * This method is thread safe. Only one instance of `PushNotificationsCatalog`
         * will be returned for any given use of this method.
         *
         * @return The current `PushNotificationsCatalog` instance.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): PushNotificationsCatalog {
            // Locks on the companion object, so two threads calling require at the same time both
            // get the same catalog rather than each building one.
            return synchronized(this) {
                // The analytics argument matters only on the first call. Later calls return the
                // existing catalog and ignore whatever analytics they pass. When the argument is
                // omitted, GustoAnalytics.require() still runs on every call, before the lock is
                // taken.
                instance ?: PushNotificationsCatalog(analytics).also { instance = it }
            }
        }
    }

    /*
      **Description:** Fires when the user taps a push notification. Includes the deepLinkPath and the resolved deep link path.
    */
    fun tapPushNotification(
        deepLinkPath: String,
        resolvedDeepLinkPath: String,
        roleId: String?,
        pushCategory: String,
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("deepLinkPath").key to deepLinkPath,
            AnalyticsProperty("resolvedDeepLinkPath").key to resolvedDeepLinkPath,
            AnalyticsProperty("roleId").key to roleId.orEmpty(),
            AnalyticsProperty("pushCategory").key to pushCategory,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PushNotification",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "PushTapped",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Map plus lets right-hand entries win on duplicate keys, so optional properties can
        // replace required ones. For example, passing "identifier" to "X" sends X instead of
        // "PushTapped". A null roleId was already turned into an empty string above, so the key is
        // always present.
        val customEventAllProperties = requiredProperties + optionalProperties
        // The tap name "PushTapped" and page "PushNotification" repeat the identifier and location
        // in the map; keep both in step when renaming.
        tapEvent(
            tap = AnalyticsTap("PushTapped"),
            page = AnalyticsPage("PushNotification"),
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when a push notification arrives on screen while the application is in the foreground.
    */
    fun pushNotificationArrivedInForeground(
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PushNotification",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "PushNotificationArrivedInForeground",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Caller properties override the required keys here too. With no properties, exactly the
        // seven fixed entries are sent.
        val customEventAllProperties = requiredProperties + optionalProperties
        // Category, action and location are passed both as arguments and inside the map. Changing
        // only one copy makes the two disagree.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PushNotification",
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when the system push notification permission is requested; `granted` tells whether it was granted.
    */
    fun requestedSystemPermission(
        granted: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("granted").key to granted,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "PushNotification",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "RequestedSystemPermission",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // The Boolean granted is sent as a Boolean value, not a string; caller properties may
        // still overwrite it.
        val customEventAllProperties = requiredProperties + optionalProperties
        // Arguments must match the map's "Mobile", "CustomEvent" and "PushNotification" entries.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "PushNotification",
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires after the user responds to the OS push notification permission dialog; `granted` is true when the permission is granted and false otherwise.
    */
    fun osPermissionDialogShown(
        granted: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("granted").key to granted,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "OSPermissionDialog",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "OSPermissionDialogShown",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // The location here is "OSPermissionDialog", not "PushNotification"; the workflow stays
        // "PushNotification".
        val customEventAllProperties = requiredProperties + optionalProperties
        // Keep this location argument equal to the "OSPermissionDialog" map entry.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "OSPermissionDialog",
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when navigating to a screen from a push notification deep link. Contains both the original deepLinkPath and the resolved deep link path that is navigated to.
    */
    fun customEventPushNotificationDeepLinked(
        deepLinkPath: String,
        resolvedDeepLinkPath: String,
        roleId: String?,
        pushCategory: String,
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("deepLinkPath").key to deepLinkPath,
            AnalyticsProperty("resolvedDeepLinkPath").key to resolvedDeepLinkPath,
            AnalyticsProperty("roleId").key to roleId.orEmpty(),
            AnalyticsProperty("pushCategory").key to pushCategory,
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "DeepLink",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "DeepLinked",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Same path and roleId handling as tapPushNotification, but sent as a custom event with
        // location "DeepLink" and identifier "DeepLinked".
        val customEventAllProperties = requiredProperties + optionalProperties
        // The location argument must stay "DeepLink" to match the map.
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "DeepLink",
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when a permission prompt is presented to the user. Includes the daysSinceFirstPrompt.
    */
    fun viewPagePermissionPromptPermissionPromptPushNotification(
        daysSinceFirstPrompt: Int,
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("daysSinceFirstPrompt").key to daysSinceFirstPrompt,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "PermissionPrompt",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "PermissionPrompt",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // daysSinceFirstPrompt is sent unchanged as an Int, including zero or negative values;
        // nothing here bounds it.
        val customEventAllProperties = requiredProperties + optionalProperties
        // Page views pass no category or action arguments; those exist only in the map as "Page"
        // and "View".
        pageViewEvent(
            page = AnalyticsPage("PermissionPrompt"),
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when the user clicks the "turn on" button on the push notification permission prompt.
    */
    fun tapButtonTurnOnPermissionPromptPushNotification(
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PermissionPrompt",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "TurnOn",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Optional properties can overwrite "identifier", but the tap name below stays "TurnOn"
        // regardless.
        val customEventAllProperties = requiredProperties + optionalProperties

        // The tap and page names must match the identifier and location entries, "TurnOn" and
        // "PermissionPrompt".
        tapEvent(
            tap = AnalyticsTap("TurnOn"),
            page = AnalyticsPage("PermissionPrompt"),
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when the user clicks the "not now" button on the push notification permission prompt.
    */
    fun tapButtonNotNowPermissionPromptPushNotification(
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "PermissionPrompt",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "NotNow",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Same merge rule as the "turn on" button; only the identifier differs.
        val customEventAllProperties = requiredProperties + optionalProperties

        // "NotNow" here must match the identifier entry in the map.
        tapEvent(
            tap = AnalyticsTap("NotNow"),
            page = AnalyticsPage("PermissionPrompt"),
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when the user is on Notification Settings screen
    */
    fun viewPageNotificationSettingsNotificationSettingsPushNotification(
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "NotificationSettings",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "NotificationSettings",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Identifier and location are both "NotificationSettings"; the page name below repeats
        // that value.
        val customEventAllProperties = requiredProperties + optionalProperties
        pageViewEvent(
            page = AnalyticsPage("NotificationSettings"),
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when the user clicks the toggle on the notification settings screen. Sends the appPermissionEnabled and systemPermissionEnabled values.
    */
    fun tapButtonToggleNotificationSettingsPushNotification(
        appPermissionEnabled: Boolean,
        systemPermissionEnabled: Boolean,
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("appPermissionEnabled").key to appPermissionEnabled,
            AnalyticsProperty("systemPermissionEnabled").key to systemPermissionEnabled,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "NotificationSettings",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "Toggle",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Both permission flags are always sent, even when they are equal; callers cannot leave
        // either out.
        val customEventAllProperties = requiredProperties + optionalProperties

        // The tap name "Toggle" must match the identifier entry.
        tapEvent(
            tap = AnalyticsTap("Toggle"),
            page = AnalyticsPage("NotificationSettings"),
            properties = customEventAllProperties,
        )
    }


    /*
      **Description:** Fires when the user is redirected to the OS notification settings from the Notification Settings screen.
    */
    fun notificationSettingsOSSettingsRedirectShown(
        properties: Map<String, Any>? = null,
    ) {
        // Required Properties
        val requiredProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Mobile",
            AnalyticsProperty("action").key to "CustomEvent",
            AnalyticsProperty("location").key to "NotificationSettings",
            AnalyticsProperty("workflow").key to "PushNotification",
            AnalyticsProperty("identifier").key to "OSSettingsRedirectShown",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        )

        // Optional Properties
        val optionalProperties: Map<String, Any> = properties.orEmpty()

        // Shares the "NotificationSettings" location with the settings page view; the identifier
        // "OSSettingsRedirectShown" is what tells the two apart.
        val customEventAllProperties = requiredProperties + optionalProperties
        mobileCustomEvent(
            category = "Mobile",
            action = "CustomEvent",
            page = "NotificationSettings",
            properties = customEventAllProperties,
        )
    }


}
