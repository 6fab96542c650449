package com.telmedor.qualitymetrics.di

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.qualitymetrics.reporter.AnalyticsMetricsReporter
import com.telmedor.qualitymetrics.reporter.CompositeMetricsReporter
import com.telmedor.qualitymetrics.reporter.LogcatMetricsReporter
import com.telmedor.qualitymetrics.reporter.MetricsReporter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger module for page load tracking reporters.
 */
@Module
object QualityMetricsReporterModule {

    /**
     * Provides the default reporter that sends metrics to analytics and logcat.
     * Replace with your own implementation to customize reporting behavior.
     */
    @Provides
    @Singleton
    fun provideMetricsReporter(analytics: IGustoAnalytics): MetricsReporter {
        // Singleton, so every injected tracker shares this one composite of the analytics and
        // logcat reporters.
        return CompositeMetricsReporter(
            listOf(
                AnalyticsMetricsReporter(analytics),
                LogcatMetricsReporter()
            )
        )
    }
}
