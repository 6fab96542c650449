/*
 * Exposes product onboarding status in two ways: a StateFlow holding the latest RepoResult, and a
 * suspend call that returns a Flow of results.
 */
package com.telmedor.money.product.status.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.product.status.model.GustoProductOnboardingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface GustoProductStatusUseCase {
    val productOnboardingStatus: StateFlow<RepoResult<GustoProductOnboardingStatus>>
    suspend fun getProductOnboardingStatus(): Flow<RepoResult<GustoProductOnboardingStatus>>
}
