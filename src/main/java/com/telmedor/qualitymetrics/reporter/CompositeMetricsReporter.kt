package com.telmedor.qualitymetrics.reporter

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.qualitymetrics.model.PageLoadMetric

/**
 * Fans out a [report] call to all registered [reporters] when
 * [WalletFeatureFlags.FLAG_WALLET_APP_PAGE_LOAD_METRICS] is active.
 */
class CompositeMetricsReporter(
    private val reporters: List<MetricsReporter>,
) : MetricsReporter {
    override fun report(metric: PageLoadMetric) {
        // Checked on every report, so flag changes apply without recreating this reporter.
        if (!WalletFeatureFlags.FLAG_WALLET_APP_PAGE_LOAD_METRICS.isActive()) return
        // An exception from one reporter skips the later ones.
        reporters.forEach { it.report(metric) }
    }
}
