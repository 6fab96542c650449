/*
 * Sends analytics for the document upload flow. Custom events, errors included, go straight to the
 * analytics backend as legacy events under one fixed banking category. Page views go through the
 * base tracker's pageViewEvent. errorEvent builds its property map and then hands off to
 * customEvent, so both paths share that category.
 */
package com.telmedor.android.upload.analytics

import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory
import com.telmedor.foundation.analytics.interfaces.AnalyticsCustomEvent
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.LegacyCustomEvent

class UploadAnalytics (analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    companion object {
        private const val UPLOAD_VIEW = "KYCDocumentUploadView"
    }

    /**
     * Every custom event sent by this class is filed under this category, whatever event is passed
     * in.
     */
    private val bankingCategory = object : AnalyticsCategory {
        override val categoryName = "bankingEvent"
    }

    fun errorEvent(
        event: AnalyticsCustomEvent,
        properties: Map<String, Any>? = null,
        error: Throwable,
        errorType: AnalyticsErrorType = AnalyticsErrorType.Unexpected
    ) {
        val customParams = mutableMapOf<String, Any>()
        error.message?.let { message -> customParams[CommonAnalyticsProperty.ERROR.key] = message }
        // Caller properties are added after the error message, so a caller entry under the error
        // key replaces the message. A null message with no properties sends an empty map.
        properties?.let { customParams.putAll(it) }
        customEvent(event, customParams, errorType)
    }

    fun customEvent(
        event: AnalyticsCustomEvent,
        properties: Map<String, Any>? = null,
        errorType: AnalyticsErrorType? = null
    ) {

        // A null properties map is sent as empty, and errorType stays null for events that are not
        // errors.
        analytics.trackLegacyCustomEvent(LegacyCustomEvent(event, bankingCategory, properties = properties.orEmpty(), eventErrorType = errorType))
    }

    /**
     * The upload page name comes from the private constant here, while the success page comes from
     * UploadPage.
     */
    fun pageUploadView() = pageViewEvent(AnalyticsPage(UPLOAD_VIEW))
    fun pageSuccessView() = pageViewEvent(UploadPage.SUCCESS)
}
