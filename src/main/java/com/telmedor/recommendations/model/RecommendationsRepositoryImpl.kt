/*
 * Backs the repository with GraphQL over ApolloService. The query filters by location and source,
 * and the mutation sends an action id and inspects the typed success or failure branch. Dismissal
 * reuses that mutation. A response counts as successful only with non-null data and status 200;
 * otherwise the client's throwable, possibly null, is wrapped in a domain throwable.
 */
package com.telmedor.recommendations.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.PerformUserRoleRecommendationActionMutation
import com.telmedor.money.data.service.RecommendationsQuery
import com.telmedor.money.data.service.type.PerformUserRoleRecommendationActionInput
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationFilter
import com.telmedor.money.data.service.type.RecommendationSource
import javax.inject.Inject

class RecommendationsRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
) : RecommendationsRepository {

    // region Query

    override suspend fun getRecommendations(
        location: RecommendationContainerLocation,
        source: RecommendationSource,
        count: Int,
    ): RepoResource<List<Recommendation>> {
        val query = RecommendationsQuery(
            RecommendationFilter(containerLocation = location, source = source),
            count,
        )

        // Destructuring is positional, so these names must follow the result type's component
        // order.
        val (statusCode, data, throwable) = apolloService.query(query)
        if (data != null && statusCode == 200) {
            // A missing employee or recommendations field yields an empty success list rather than
            // an error.
            return SuccessResource(data.employee?.recommendations?.toRecommendations() ?: emptyList())
        }
        return ErrorResource(
            RecommendationThrowable(
                cause = throwable,
                location = location.name,
                source = source.name,
            )
        )
    }

    // endregion

    // region Mutation

    override suspend fun performRecommendationAction(
        recommendationId: String,
        actionId: String
    ): RepoResource<Boolean> {
        val mutation = PerformUserRoleRecommendationActionMutation(
            PerformUserRoleRecommendationActionInput(actionId)
        )

        val (statusCode, data, throwable) = apolloService.mutate(mutation)
        if (data != null && statusCode == 200) {
            // This branch is null when the server answered with another branch, which falls
            // through to the error path.
            val success = data.performUserRoleRecommendationAction.onPerformUserRoleRecommendationActionSuccess
            if (success != null && success.success) {
                return SuccessResource(true)
            }
        }
        // Data may be null here, so the server's failure error is read null-safely and may be
        // absent.
        val error = data?.performUserRoleRecommendationAction?.onPerformUserRoleRecommendationActionFailure?.error
        return ErrorResource(
            RecommendationActionThrowable(
                throwable,
                recommendationId,
                actionId,
                error,
            )
        )
    }

    /**
     * Without a dismiss action id no request is sent and SuccessResource(false) is returned.
     */
    override suspend fun dismissRecommendation(
        recommendation: Recommendation
    ): RepoResource<Boolean> = recommendation.dismissActionId?.let { actionId ->
        return performRecommendationAction(
            recommendationId = recommendation.id,
            actionId = actionId,
        )
    } ?: SuccessResource(false)

    // endregion
}
