package com.telmedor.foundation.analytics.model

/**
 * Page being tracked
 */
public data class AnalyticsPage(val pageName: String)
