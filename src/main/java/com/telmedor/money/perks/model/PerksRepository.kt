/*
 * Declares the data operations behind perks: a dashboard query, personal and enrollment lookups,
 * subsidy estimate creation, county lookup by zip code, recommendation actions and queries, and
 * marking offers as viewed or clicked. Results come in three shapes. Most calls return a Flow of
 * RepoResource, two mark calls return a Flow of RepoResult, and three mark calls suspend for a
 * Kotlin Result, so callers must collect or await each call accordingly.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import com.telmedor.money.data.service.GetStrideCountyInformationMutation
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.PerksPersonalInfoQuery
import com.telmedor.money.data.service.StrideLatestSubsidyEstimateQuery
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.data.service.type.StrideHealthProduct

import kotlinx.coroutines.flow.Flow

interface PerksRepository {
    /**
     * The only call that suspends for a RepoResource.
     */
    suspend fun getPerks(): RepoResource<PerksDashboardQuery.Data>
    fun getUserInfo(): Flow<RepoResource<PerksPersonalInfoQuery.Data>>
    fun getEnrollmentInfo(): Flow<RepoResource<StrideLatestSubsidyEstimateQuery.Data>>
    fun createStrideSubsidyEstimate(strideInfo: StrideInfo): Flow<RepoResource<CreateStrideSubsidyEstimateMutation.SubsidyEstimate>>
    /**
     * product defaults to HEALTH, so callers marking the health offer can omit it.
     */
    fun markStrideViewed(
        product: StrideHealthProduct = StrideHealthProduct.HEALTH,
    ): Flow<RepoResource<Boolean>>

    fun markLemonadePetViewed(): Flow<RepoResult<Boolean>>
    fun markLemonadeRentersViewed(): Flow<RepoResult<Boolean>>

    /**
     * This call and the next two return a Kotlin Result instead of a RepoResource, so failures
     * surface as Result failures rather than as resource states.
     */
    suspend fun markSaviViewed(): Result<Boolean>

    suspend fun markLadderLifeViewed(): Result<Boolean>

    suspend fun markInsurifyClicked(): Result<Boolean>

    fun markCompanyOfferingViewed(category: String): Flow<RepoResource<Boolean>>

    fun getCountiesInfo(zipCode: String): Flow<RepoResource<GetStrideCountyInformationMutation.CountyInformation>>

    fun recommendationAction(recommendationId: String, actionId: String): Flow<RepoResource<Boolean>>

    fun queryPerksRecommendation(source: RecommendationSource): Flow<RepoResource<PerksRecommendationState>>
}
