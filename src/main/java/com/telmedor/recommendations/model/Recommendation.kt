/*
 * Holds one recommendation and its actions.
 */
package com.telmedor.recommendations.model

data class Recommendation(
    val id: String,
    val slug: String,
    val actions: List<RecommendationAction>,
    val title: String? = null,
    val content: String? = null,
) {
    /**
     * Id of the first action whose type is "dismiss", or null if there is none; computed once, on
     * first read.
     */
    val dismissActionId: String? by lazy {
        actions.firstOrNull { it.type == ACTION_TYPE_DISMISS }?.id
    }

    companion object {
        private const val ACTION_TYPE_DISMISS = "dismiss"
    }
}
