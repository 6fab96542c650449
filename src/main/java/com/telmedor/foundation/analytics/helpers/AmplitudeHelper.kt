/*
 * Turns each kind of analytics event into a flat JSONObject of key/value pairs and stamps every
 * result with the app version. Fixed keys come from CommonAnalyticsProperty. Custom properties are
 * copied after them, so a custom entry can replace tap_event, page_name or app_version. The
 * category, page name and error type are added last, so they override any custom entry with the
 * same key.
 */
package com.telmedor.foundation.analytics.helpers

import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.model.LegacyCustomEvent
import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap

import org.json.JSONObject

internal object AmplitudeHelper {

    /**
     * Example: properties holding app_version = "x" make the output's app_version "x", not
     * appVersion. Because org.json rejects NaN or infinite numbers, such a property value makes
     * put throw JSONException.
     */
    fun convertMobileTap(event: MobileTap, appVersion: String): JSONObject =
        JSONObject().apply {
            put(CommonAnalyticsProperty.TAP_EVENT.key, event.tap.tapName)
            put(CommonAnalyticsProperty.PAGE_NAME.key, event.page.pageName)
            put(CommonAnalyticsProperty.APP_VERSION.key, appVersion)

            // Add other custom properties
            event.properties.forEach { entry ->
                put(entry.key, entry.value)
            }

            // Add event category (if any)
            event.category?.categoryName?.let { categoryName ->
                put(CommonAnalyticsProperty.CATEGORY.key, categoryName)
            }
        }

    /**
     * Unlike a tap, a page view carries no tap name or category.
     */
    fun convertMobilePageView(event: MobilePageView, appVersion: String): JSONObject =
        JSONObject().apply {
            put(CommonAnalyticsProperty.PAGE_NAME.key, event.page.pageName)
            put(CommonAnalyticsProperty.APP_VERSION.key, appVersion)

            // Add other custom properties
            event.properties.forEach { entry ->
                put(entry.key, entry.value)
            }
        }

    /**
     * When the page, its name or the error type is null, that key is left out rather than written
     * as null.
     */
    fun convertMobileCustomEvent(event: MobileCustomEvent, appVersion: String): JSONObject =
        JSONObject().apply {
            put(CommonAnalyticsProperty.APP_VERSION.key, appVersion)

            // Add other custom properties
            event.properties.forEach { entry ->
                put(entry.key, entry.value)
            }

            // Add page name (if any)
            event.page?.pageName?.let { pageName ->
                put(CommonAnalyticsProperty.PAGE_NAME.key, pageName)
            }

            // Add error type (if any)
            event.eventErrorType?.value?.let {
                // Holds "expected_error" or "unexpected_error" from AnalyticsErrorType.
                put(CommonAnalyticsProperty.ERROR_TYPE.key, it)
            }
        }

    /**
     * Builds the same layout as convertMobileCustomEvent for the legacy event type.
     */
    fun convertLegacyCustomEvent(event: LegacyCustomEvent, appVersion: String): JSONObject =
        JSONObject().apply {
            put(CommonAnalyticsProperty.APP_VERSION.key, appVersion)

            // Add other custom properties
            event.properties.forEach { entry ->
                put(entry.key, entry.value)
            }

            // Add page name (if any)
            event.page?.pageName?.let { pageName ->
                put(CommonAnalyticsProperty.PAGE_NAME.key, pageName)
            }

            // Expected / Unexpected error?
            event.eventErrorType?.let {
                put(CommonAnalyticsProperty.ERROR_TYPE.key, it.value)
            }
        }
}
