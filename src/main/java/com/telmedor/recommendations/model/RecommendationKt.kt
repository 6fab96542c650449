/*
 * Maps recommendations query results into model objects, one Recommendation per node, keeping
 * action order.
 */
@file:JvmName("RecommendationKt")

package com.telmedor.recommendations.model

import com.telmedor.money.data.service.RecommendationsQuery

/**
 * A blank title or content becomes null, so " " maps to null; title may already be null, but
 * content is non-null here.
 */
fun RecommendationsQuery.Recommendations.toRecommendations(): List<Recommendation> =
    nodes.map { node ->
        Recommendation(
            id = node.id,
            slug = node.slug,
            actions = node.actions.map { action -> action.toAction() },
            title = node.title?.takeIf { it.isNotBlank() },
            content = node.content.takeIf { it.isNotBlank() },
        )
    }

/**
 * A blank action title likewise becomes null.
 */
fun RecommendationsQuery.Action.toAction(): RecommendationAction =
    RecommendationAction(
        id = id,
        type = type,
        title = title.takeIf { it.isNotBlank() },
    )
