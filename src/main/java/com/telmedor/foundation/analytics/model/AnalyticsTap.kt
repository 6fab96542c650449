/*
 * Value holder for a tap name; equality compares tapName alone.
 */
package com.telmedor.foundation.analytics.model

public data class AnalyticsTap(val tapName: String)
