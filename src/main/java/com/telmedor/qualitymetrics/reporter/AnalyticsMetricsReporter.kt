package com.telmedor.qualitymetrics.reporter

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.qualitymetrics.analytics.AppQualityMetrics
import com.telmedor.qualitymetrics.model.PageLoadMetric
import javax.inject.Inject

/**
 * Reports page load metrics through [AppQualityMetrics] as the page load app quality metrics
 * custom event. Custom attributes that collide with the event's own keys are dropped.
 */
class AnalyticsMetricsReporter @Inject constructor(
    private val analytics: IGustoAnalytics,
) : MetricsReporter {

    /**
     * Resolved once, when the reporter is constructed, not on each report.
     */
    private val appQualityMetrics: AppQualityMetrics = AppQualityMetrics.require(analytics)

    override fun report(metric: PageLoadMetric) {
        // The load time is sent as text, e.g. 1250L becomes "1250", and null error fields become
        // "".
        appQualityMetrics.customEventPageLoadMetricsPageLoadAppQualityMetrics(
            metric.pageName,
            metric.result.name,
            metric.pageLoadTimeMs.toString(),
            metric.errorType ?: "",
            metric.errorMessage ?: "",
            metric.customAttributes - RESERVED_KEYS,
        )
    }

    companion object {
        /**
         * Attributes with these keys are removed before sending, so a custom "result" entry can
         * never replace the metric's own.
         */
        private val RESERVED_KEYS = setOf("pageName", "result", "pageLoadTimeMs", "errorType", "errorMessage", "location")
    }
}
