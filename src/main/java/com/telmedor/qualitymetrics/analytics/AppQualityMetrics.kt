package com.telmedor.qualitymetrics.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * AppQualityMetrics
 *
 * Mobile app quality metrics for tracking timing and success of key actions.
 */
@CodeCoverageTreatClassAsGenerated
class AppQualityMetrics private constructor(analytics: IGustoAnalytics): AnalyticsTracker(analytics) {

    companion object {
        /**
         * Null until require() runs; getInstance() never creates one.
         */
        private var instance: AppQualityMetrics? = null
        fun getInstance(): AppQualityMetrics? = instance
        internal fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): AppQualityMetrics {
            // Locking on the companion gives concurrent first callers one shared instance. Once it
            // exists, a different analytics argument is ignored.
            return synchronized(this) {
                getInstance() ?: AppQualityMetrics(analytics).also { instance = it }
            }
        }
    }

    /**
     * Page Load Metrics for Page Load metrics
     *
     * @property properties additional properties to be tracked
     * @property pageName Name of the page being measured
     * @property result Result of the page load
     * @property pageLoadTimeMs Page load duration in milliseconds
     * @property errorType Type of error (set on failure)
     * @property errorMessage Error message (set on failure)
     */
    fun customEventPageLoadMetricsPageLoadAppQualityMetrics(pageName: String, result: String, pageLoadTimeMs: String, errorType: String, errorMessage: String, properties: Map<String, Any?>? = null) {
        // Every value is a String, so callers must turn the load time into text first.
        val props = mutableMapOf<String, Any?>(
            AnalyticsProperty("result").key to result,
            AnalyticsProperty("pageLoadTimeMs").key to pageLoadTimeMs,
            AnalyticsProperty("errorType").key to errorType,
            AnalyticsProperty("errorMessage").key to errorMessage,
        )

        props[AnalyticsProperty("category").key] = "Mobile"
        props[AnalyticsProperty("action").key] = "CustomEvent"
        props[AnalyticsProperty("location").key] = pageName
        props[AnalyticsProperty("workflow").key] = "AppQualityMetrics"
        props[AnalyticsProperty("identifier").key] = "PageLoadMetrics"
        props[AnalyticsProperty("version").key] = "1"
        props[AnalyticsProperty("product").key] = "Wallet"

        // Caller properties are added last, so on a key clash they replace the fixed values set
        // above.
        mobileCustomEvent("Mobile", "CustomEvent", pageName, props + (properties ?: emptyMap()))
    }
}
