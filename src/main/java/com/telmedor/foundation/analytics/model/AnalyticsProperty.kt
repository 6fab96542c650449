package com.telmedor.foundation.analytics.model

/**
 * The name of one analytics event property; [key] is the name sent with the event.
 */
data class AnalyticsProperty(val key: String)
