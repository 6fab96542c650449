/*
 * Wraps a failed recommendation action as a DeveloperThrowable that carries the cause and message
 * and attaches the recommendation and action ids as debug info.
 */
package com.telmedor.recommendations.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class RecommendationActionThrowable(
    cause: Throwable?,
    recommendationId: String,
    actionId: String,
    errorMessage: String?,
) : DeveloperThrowable(
        message = errorMessage,
        cause = cause,
        debugInfo =
            mapOf(
                RECOMMENDATION_ID to recommendationId,
                ACTION_ID to actionId,
            ),
    ) {
    /**
     * Keys under which the two ids are stored in debugInfo.
     */
    companion object {
        private const val RECOMMENDATION_ID = "recommendationId"
        private const val ACTION_ID = "actionId"
    }
}
