/*
 * Maps domain recommendations and their actions to UI models, choosing the card size from the
 * slug.
 */
package com.telmedor.recommendations.model

const val PERKS_SLUG = "stride_health"
const val PERKS_SLUG_V2 = "stride_health_v2"
const val PERKS_SLUG_V3 = "stride_health_v3"

fun Recommendation.toUI(): RecommendationUI = when (slug) {
    // Only the v2 and v3 slugs get a large card; PERKS_SLUG and any other slug fall through to a
    // small card.
    PERKS_SLUG_V2, PERKS_SLUG_V3 -> RecommendationUI.LargeCard(
        id = id,
        title = title,
        content = content,
        actions = actions.map { it.toUI() },
    )
    else -> RecommendationUI.SmallCard(
        id = id,
        title = title,
        content = content,
        actions = actions.map { it.toUI() },
    )
}

fun RecommendationAction.toUI(): RecommendationActionUI = RecommendationActionUI(id, title, type)
