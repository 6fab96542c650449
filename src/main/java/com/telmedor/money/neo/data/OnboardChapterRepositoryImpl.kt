/*
 * Marks one onboarding chapter as completed on the server by sending a GraphQL mutation through
 * the injected ApolloService, then wraps the outcome in a RepoResource. Every failure, including a
 * non-200 status or missing data, comes back as an ErrorResource and is never thrown to the
 * caller.
 */
package com.telmedor.money.neo.data

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.UpdateOnboardingChapterStatusInput
import com.telmedor.money.neo.data.entities.OnboardingChapterType
import com.telmedor.money.neo.errors.NemoFailures

class OnboardChapterRepositoryImpl(
    private val apolloService: ApolloService,
) : OnboardChapterRepository {

    override suspend fun markChapterComplete(
        chapterType: OnboardingChapterType,
    ): RepoResource<UpdateOnboardingChapterStatusMutation.Data> {
        return try {
            val mutation = UpdateOnboardingChapterStatusMutation(
                UpdateOnboardingChapterStatusInput(
                    ChapterStatusType.COMPLETED,
                    chapterType.toServerType(),
                ),
            )
            val (status, data, error) = apolloService.mutate(mutation)
            when {
                // Success needs both non-null data and a status of exactly 200. For example,
                // status 200 with null data, or data with status 207, both go to the throw branch.
                data != null && status == 200 -> SuccessResource(data)
                else -> throw NemoFailures.from(error?.message ?: "Failed to mark chapter complete", status, error)
            }
        } catch (e: Throwable) {
            // Catches the failure thrown just above, plus any exception raised while building or
            // sending the mutation.
            ErrorResource(e)
        }
    }
}
