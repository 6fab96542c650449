/*
 * Wraps a failed recommendations request in a DeveloperThrowable whose debug info records the
 * requested container location and source under two fixed keys.
 */
package com.telmedor.recommendations.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class RecommendationThrowable(cause: Throwable? = null, location: String, source: String) :
    DeveloperThrowable(
        cause = cause,
        debugInfo =
            mapOf(
                CONTAINER_LOCATION to location,
                CONTAINER_SOURCE to source,
            ),
    ) {
    companion object {
        private const val CONTAINER_LOCATION = "filter.containerLocation"
        private const val CONTAINER_SOURCE = "filter.source"
    }
}
