/*
 * Declares the data operations behind the onboarding checklist: loading chapters, updating chapter
 * status, completing onboarding, fetching feature eligibility and accepting terms. Results come
 * back in three forms: a Kotlin Result, a suspending RepoResource, or a Flow of RepoResource.
 * Callers must handle each form in its own way.
 */
package com.telmedor.money.neo.checklist.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CompleteMemberReviewedOnboardingDataMutation
import com.telmedor.money.data.service.CompleteUserRoleOnboardingMutation
import com.telmedor.money.data.service.NEMOv2ConfigQuery
import com.telmedor.money.data.service.OnboardingChecklistQuery
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.type.ChapterStatusType

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface OnboardingChapterRepository {
    suspend fun fetchOnboardingChapters(): Result<OnboardingChecklistQuery.Data>
    @Throws(OnboardingChapterMutationError::class)
    suspend fun markChapterAs(chapter: NEOChapterIdentifier, status: ChapterStatusType): RepoResource<UpdateOnboardingChapterStatusMutation.Data>
    /**
     * Takes the same inputs as markChapterAs but delivers results as a Flow of RepoResource.
     */
    fun markChapterAsFlow(chapter: NEOChapterIdentifier, status: ChapterStatusType): Flow<RepoResource<UpdateOnboardingChapterStatusMutation.Data>>
    suspend fun markReviewOnboardingComplete(): Result<CompleteMemberReviewedOnboardingDataMutation.Data>
    fun markOnboardingComplete(): Flow<RepoResource<CompleteUserRoleOnboardingMutation.Data>>
    fun fetchFeatureEligibility(companyId: String): Flow<RepoResource<NEMOv2ConfigQuery.Data>>
    fun acceptTerms(): Flow<RepoResource<Boolean>>
}
