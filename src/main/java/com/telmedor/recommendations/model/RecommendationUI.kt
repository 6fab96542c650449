/*
 * Display models for recommendations. The sealed pair of card sizes shares an id, an optional
 * title and content, and action models, so UI code can branch exhaustively on size.
 */
package com.telmedor.recommendations.model

sealed class RecommendationUI {
    abstract val id: String
    abstract val title: String?
    abstract val content: String?
    abstract val actions: List<RecommendationActionUI>

    data class LargeCard(
        override val id: String,
        override val title: String?,
        override val content: String?,
        override val actions: List<RecommendationActionUI>
    ) : RecommendationUI()

    data class SmallCard(
        override val id: String,
        override val title: String?,
        override val content: String?,
        override val actions: List<RecommendationActionUI>
    ) : RecommendationUI()
}
