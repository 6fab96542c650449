package com.telmedor.developer

import android.app.Activity

/**
 * Exposes the developer-menu switches; implementations are reached through the Application via
 * DeveloperOptionsProvider.
 */
interface DeveloperOptions {
    /**
     * Indicates whether the developer options should be shown to the user.
     */
    val shouldShowDeveloperFeatures: Boolean

    /**
     * Dalratix override value.
     * */
    var dalratixOverrideValue: Int

    /**
     * Push Notification Data
     * When set, this map will be used as the data payload for local test notifications
     * instead of the default mock data.
     */
    var testPushNotificationData: Map<String, Any>?

    /**
     * Determines whether analytics events should be saved to a local file for inspection.
     */
    var isAnalyticsLogFileEnabled: Boolean

    /**
     * Determines whether analytics events should be logged.
     */
    var isAnalyticsLogsEnabled: Boolean

    /**
     * Determines whether analytics events should show a toast.
     */
    var isAnalyticsToastEnabled: Boolean

    /**
     * Determines whether TMX forced send should be enabled.
     */
    var isTmxForceSendEnabled: Boolean

    fun launchDevActivity(fromActivity: Activity)
    /**
     * Default reads the shared companion flag, so every implementation reports the same
     * process-wide value.
     */
    fun isTestingContext() = testingContext

    /**
     * A mutable static that persists for the whole process, so a test that sets it affects later
     * tests.
     */
    companion object {
        // Only set to true from test runs, never in app code
        var testingContext = false
    }
}
