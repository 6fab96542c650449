package com.telmedor.qualitymetrics.di

import com.telmedor.qualitymetrics.PageLoadTracker
import com.telmedor.qualitymetrics.reporter.MetricsReporter
import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides [PageLoadTracker] injectable instances.
 *
 * Each call to providePageLoadTracker() creates a new instance (not singleton),
 * following the per-page-load lifecycle of [PageLoadTracker].
 */
@Module
object QualityMetricsTrackerModule {

    /**
     * Provides a new [PageLoadTracker] instance for injection.
     * Each injection call gets a unique instance tied to a single page load lifecycle.
     *
     * @param reporter The [MetricsReporter] that receives the metrics
     * @return A new [PageLoadTracker] instance
     */
    @Provides
    fun providePageLoadTracker(reporter: MetricsReporter): PageLoadTracker {
        // Unscoped, so each injection gets a fresh tracker. Reusing one would drop later loads,
        // since it emits once and never resets.
        return PageLoadTracker(reporter)
    }
}
