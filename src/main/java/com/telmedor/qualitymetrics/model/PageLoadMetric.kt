/*
 * Holds one page load measurement: outcome, duration in milliseconds, optional error fields and
 * extra attributes.
 */
package com.telmedor.qualitymetrics.model

data class PageLoadMetric(
    val pageName: String,
    val result: PageLoadResult,
    val pageLoadTimeMs: Long,
    val errorType: String?,
    val errorMessage: String?,
    val customAttributes: Map<String, Any>,
)
