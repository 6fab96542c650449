/*
 * Wraps LegacyAnalytics with fixed event names, page names and property keys for the app update
 * requirement check and the store update flow. Most methods build a property map and send it
 * through customEvent, tagged with a fresh StartupEvent. requirementPromptShown is the exception:
 * it sets the page name and then records a page view. That page name stays set until clearPageName
 * sets it back to null. The two failure methods build the same error property shape and differ
 * only in the event name.
 */
package com.telmedor.foundation.login.catalog.login

import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.model.StartupEvent

/**
 * This class creates an abstraction on LegacyAnalytics in order to maintain safer
 * string constants for devs to call
 */
class LoginLegacyAnalytics(private val legacyAnalytics: LegacyAnalytics) {

    /**
     * Page names, passed to setPageName rather than sent as events.
     */
    object GeneralPageViews {
        const val UPDATE_REQUIREMENT_PROMPT = "UpdateRequiredPrompt"
    }

    /**
     * Holds two kinds of values: event names, and the property keys used inside those events' maps
     * (the client_app_version and is_force_update values).
     */
    object GeneralCustomEvent {

        const val UPDATE_REQUIREMENT_REQUEST = "UpdateRequirementRequestPerformed"
        const val UPDATE_REQUIREMENT_RESPONSE_REQUIRED =
            "UpdateRequirementServerResponseRequired"
        const val UPDATE_REQUIREMENT_RESPONSE_NOT_REQUIRED =
            "UpdateRequirementServerResponseNotRequired"
        const val UPDATE_REQUIREMENT_RESPONSE_FAILURE =
            "UpdateRequirementServerResponseFailure"
        const val CLIENT_APP_VERSION_NAME = "client_app_version"
        const val CLIENT_APP_VERSION_CODE = "client_app_version_code"

        const val UPDATE_PLAY_STORE_NAVIGATION_SHOWN =
            "UpdateRequirementAppStoreNavigationShown"
        const val UPDATE_PLAY_STORE_NAVIGATION_NO_UPDATE =
            "UpdateRequirementAppStoreNavigationNoUpdate"
        const val UPDATE_PLAY_STORE_NAVIGATION_FAILURE =
            "UpdateRequirementAppStoreNavigationFailure"
        const val UPDATE_IS_FORCED = "is_force_update"
    }

    /**
     * The version code is sent as a string, so 42 becomes "42". This keeps every property value in
     * this map a String.
     */
    fun appUpdateValuesRequested(appVersion: String, versionCode: Int) {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_REQUIREMENT_REQUEST,
            mutableMapOf(
                GeneralCustomEvent.CLIENT_APP_VERSION_NAME to appVersion,
                GeneralCustomEvent.CLIENT_APP_VERSION_CODE to versionCode.toString(),
            ),
            StartupEvent(),
        )
    }

    fun requirementPromptShown() {
        // The name has to be set before page() so that the page view carries it. It stays set for
        // later tags until clearPageName runs.
        legacyAnalytics.setPageName(GeneralPageViews.UPDATE_REQUIREMENT_PROMPT)
        legacyAnalytics.page()
    }
    /**
     * Sends an event with no properties. The event name alone records the server's answer.
     */
    fun requirementResponseRequired() {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_REQUIREMENT_RESPONSE_REQUIRED,
            mutableMapOf(),
            StartupEvent(),
        )
    }
    fun requirementResponseNotRequired() {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_REQUIREMENT_RESPONSE_NOT_REQUIRED,
            mutableMapOf(),
            StartupEvent(),
        )
    }

    /**
     * error.message may be null, so the ERROR_MSG value can be null. ERROR_CAUSE is added only
     * when both the cause and its message are non-null. For example, an exception with message
     * "timeout" and no cause yields just the two entries. toMap hands on a read-only copy.
     */
    fun requirementResponseFailure(error: Throwable) {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_REQUIREMENT_RESPONSE_FAILURE,
            mutableMapOf(
                CommonAnalyticsProperty.ERROR_MSG.key to error.message,
                CommonAnalyticsProperty.ERROR_TYPE.key to AnalyticsErrorType.Unexpected.value,
            ).also { analyticsProperties ->
                error.cause?.message?.let {
                    analyticsProperties[CommonAnalyticsProperty.ERROR_CAUSE.key] = it
                }
            }.toMap(),
            StartupEvent(),
        )
    }

    fun playStoreNoUpdate() {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_PLAY_STORE_NAVIGATION_NO_UPDATE,
            emptyMap(),
            StartupEvent(),
        )
    }

    /**
     * The flag is sent as the string "true" or "false".
     */
    fun playStoreUpdatePresent(isForced: Boolean) {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_PLAY_STORE_NAVIGATION_SHOWN,
            mutableMapOf(
                GeneralCustomEvent.UPDATE_IS_FORCED to isForced.toString(),
            ).toMap(),
            StartupEvent(),
        )
    }

    /**
     * Same property shape as requirementResponseFailure, including the optional ERROR_CAUSE, but
     * under the store navigation failure event.
     */
    fun playStoreUpdateTaskFailure(error: Throwable) {
        legacyAnalytics.customEvent(
            GeneralCustomEvent.UPDATE_PLAY_STORE_NAVIGATION_FAILURE,
            mutableMapOf(
                CommonAnalyticsProperty.ERROR_MSG.key to error.message,
                CommonAnalyticsProperty.ERROR_TYPE.key to AnalyticsErrorType.Unexpected.value,
            ).also { analyticsProperties ->
                error.cause?.message?.let {
                    analyticsProperties[CommonAnalyticsProperty.ERROR_CAUSE.key] = it
                }
            }.toMap(),
            StartupEvent(),
        )
    }

    /**
     * Clears Page Name value for next analytics tag
     */
    fun clearPageName() {
        // Passing null removes the name set by requirementPromptShown, so later tags do not
        // inherit it.
        legacyAnalytics.setPageName(null)
    }
}
