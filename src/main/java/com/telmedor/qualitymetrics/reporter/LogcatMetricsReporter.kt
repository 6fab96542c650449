/*
 * Formats a page load metric as one debug log line under a fixed tag, with page, result and
 * duration always present and error details and attributes added only when set.
 */
package com.telmedor.qualitymetrics.reporter

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.qualitymetrics.model.PageLoadMetric

/**
 * Reporter that writes page load metrics to logcat.
 */
class LogcatMetricsReporter : MetricsReporter {

    override fun report(metric: PageLoadMetric) {
        Log.d(TAG, buildString {
            append("PageLoadMetric: ")
            append("page=${metric.pageName}, ")
            append("result=${metric.result}, ")
            append("pageLoadTimeMs=${metric.pageLoadTimeMs}")
            // The error message is logged only when errorType is non-null, and a null message then
            // prints as null.
            if (metric.errorType != null) {
                append(", errorType=${metric.errorType}")
                append(", errorMessage=${metric.errorMessage}")
            }
            if (metric.customAttributes.isNotEmpty()) {
                append(", attrs=${metric.customAttributes}")
            }
        })
    }

    companion object {
        private const val TAG = "PageLoadMetrics"
    }
}
