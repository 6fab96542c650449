/*
 * Holds an action's id, optional title and type for display.
 */
package com.telmedor.recommendations.model

data class RecommendationActionUI(
    val id: String,
    val title: String?,
    val type: String,
)
