/*
 * Contract for fetching, acting on and dismissing recommendations, with each call wrapped in a
 * RepoResource so callers handle success and error the same way.
 */
package com.telmedor.recommendations.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource

interface RecommendationsRepository {

    /**
     * Callers that omit count ask for a single recommendation.
     */
    suspend fun getRecommendations(
        location: RecommendationContainerLocation,
        source: RecommendationSource,
        count: Int = 1,
    ): RepoResource<List<Recommendation>>

    suspend fun performRecommendationAction(
        recommendationId: String,
        actionId: String
    ): RepoResource<Boolean>

    suspend fun dismissRecommendation(
        recommendation: Recommendation
    ): RepoResource<Boolean>
}
