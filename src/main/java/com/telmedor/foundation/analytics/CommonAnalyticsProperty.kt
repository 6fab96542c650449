package com.telmedor.foundation.analytics

import com.telmedor.foundation.analytics.model.AnalyticsProperty

/**
 * The error keys match the deprecated Property enum (error_type, error_code, error_message,
 * cause), so either source produces the same property names.
 */
object CommonAnalyticsProperty {
    /**
     * tap_event: descriptive identifier of a user tap event (i.e., this class should be only be used
     * to identify UserTap events
     */
    val TAP_EVENT = AnalyticsProperty("tap_event")

    /**
     * page_name: descriptive identifier of a given page
     */
    val PAGE_NAME = AnalyticsProperty("page_name")

    /**
     * error, populated when firing custom event
     */
    @Deprecated("Use ERROR_TYPE or ERROR_CODE")
    val ERROR = AnalyticsProperty("error")

    /**
     * Error type to indicate expected or unexpected error
     */
    val ERROR_TYPE = AnalyticsProperty("error_type")

    /**
     * error code specific to HTTP request
     */
    val ERROR_CODE = AnalyticsProperty("error_code")

    /**
     * Message of the actual error
     */
    val ERROR_MSG = AnalyticsProperty("error_message")

    /**
     * The reason for why adding the property
     * e.g. logic errors, exceptions, etc.
     */
    val ERROR_CAUSE = AnalyticsProperty(key = "cause")

    /**
     * App event category that this event belongs to
     */
    val CATEGORY = AnalyticsProperty("event_category")

    /**
     * App version. Not for your custom use.
     */
    val APP_VERSION = AnalyticsProperty("app_version")
}
