/*
 * Lists the three outcomes a page load measurement can record.
 */
package com.telmedor.qualitymetrics.model

enum class PageLoadResult {
    SUCCESS,
    FAIL,
    CANCELLED,
}
