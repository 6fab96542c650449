/*
 * Records an onboarding chapter as complete and returns the mutation's data wrapped in a
 * RepoResource.
 */
package com.telmedor.money.neo.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.neo.data.entities.OnboardingChapterType

interface OnboardChapterRepository {
    suspend fun markChapterComplete(chapterType: OnboardingChapterType): RepoResource<UpdateOnboardingChapterStatusMutation.Data>
}
