package com.telmedor.qualitymetrics.reporter

import com.telmedor.qualitymetrics.model.PageLoadMetric

/**
 * Destination for completed page load metrics.
 */
interface MetricsReporter {

    /** Report a completed page load measurement. */
    fun report(metric: PageLoadMetric)
}
