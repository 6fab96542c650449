/*
 * Exposes product onboarding status as Compose state for the UI. A call to getProductsStatus
 * collects the use case's flow on the default dispatcher and writes each emitted result into that
 * state.
 */
package com.telmedor.money.product.status.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.product.status.domain.GustoProductStatusUseCase
import com.telmedor.money.product.status.model.GustoProductOnboardingStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GustoProductStatusViewModel(
    private val useCase: GustoProductStatusUseCase,
    private val dispatchers: DispatcherProvider
): ViewModel() {
    /**
     * Null until the first emission arrives, and only this class can set it.
     */
    var gustoProductsState by mutableStateOf<RepoResult<GustoProductOnboardingStatus>?>(null)
        private set

    /**
     * Each call launches a new collector, so calling it twice lets two collectors write the same
     * state. Returning the Job lets callers cancel it.
     */
    fun getProductsStatus(): Job = viewModelScope.launch(dispatchers.default()) {
        useCase.getProductOnboardingStatus().collect { gustoProductsState = it }
    }
}
