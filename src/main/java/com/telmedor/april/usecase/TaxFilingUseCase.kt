/*
 * Declares the tax filing contract that TaxFilingUseCaseImpl implements. The suspend commands
 * return nothing and publish their outcomes into the StateFlow properties. Nullable filingEnded
 * lets clearEndFlow return it to null.
 */
package com.telmedor.april.usecase

import com.telmedor.android.tools.FeatureState
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.april.model.TaxFilingState
import com.telmedor.foundation.model.RepoResult

import kotlinx.coroutines.flow.StateFlow

interface TaxFilingUseCase {
    val taxFilingState: StateFlow<FeatureState<TaxFilingState>>
    val aprilLaunchData: StateFlow<RepoResult<AprilLaunchData?>>
    val currentFilingUiState: StateFlow<FeatureState<CurrentTaxFiling>>
    val filingEnded: StateFlow<Boolean?>

    suspend fun getTaxFilingState()
    suspend fun startTaxFiling()
    suspend fun exitTaxFiling()
    suspend fun clearEndFlow()
    suspend fun clearAprilStartData()
}
