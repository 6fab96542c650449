/*
 * Holds one action a recommendation offers, with an optional display title.
 */
package com.telmedor.recommendations.model

data class RecommendationAction(
    val id: String,
    val type: String,
    val title: String? = null,
)
