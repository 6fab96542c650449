/*
 * Implements TaxFilingUseCase on top of a TaxFilingRepository. Each command makes one repository
 * call, maps the payload into a private MutableStateFlow exposed read-only, then reports any
 * ErrorResource error through Log.notifyException. The payload is mapped even when the result is
 * an error, so partial data is still published. Both getTaxFilingState and exitTaxFiling write
 * currentFilingUiState, so the later call decides its value.
 */
package com.telmedor.april.usecase

import com.telmedor.android.tools.FeatureState
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.april.model.TaxFilingRepository
import com.telmedor.april.model.TaxFilingState
import com.telmedor.april.model.TaxFilingStatus
import com.telmedor.april.model.asTaxFilingState
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TaxFilingUseCaseImpl(private val taxFilingRepository: TaxFilingRepository) :
    TaxFilingUseCase {
    /**
     * Starts as Loading, and clearAprilStartData sets it back to Loading, so observers see Loading
     * both before the first start and after a reset.
     */
    private val _aprilLaunchData = MutableStateFlow<RepoResult<AprilLaunchData?>>(RepoResult.Loading)
    override val aprilLaunchData: StateFlow<RepoResult<AprilLaunchData?>> = _aprilLaunchData

    private val _taxFilingState = MutableStateFlow<FeatureState<TaxFilingState>>(FeatureState.loading())
    override val taxFilingState: StateFlow<FeatureState<TaxFilingState>> = _taxFilingState

    private val _currentTaxFilingUiState = MutableStateFlow<FeatureState<CurrentTaxFiling>>(FeatureState.loading())
    override val currentFilingUiState: StateFlow<FeatureState<CurrentTaxFiling>> = _currentTaxFilingUiState

    private val _filingEnded = MutableStateFlow<Boolean?>(null)
    override val filingEnded: StateFlow<Boolean?> = _filingEnded

    override suspend fun getTaxFilingState() {
        // Emitting loading first lets observers drop stale data while the repository call is
        // pending.
        _taxFilingState.emit(FeatureState.loading())

        with(taxFilingRepository.getTaxFilingState()) {
            val taxFilingState = this.payload?.asTaxFilingState()
            // isLoading is false even when the payload or its mapping is null, so a failed fetch
            // still ends the loading state, with null data.
            _taxFilingState.emit(FeatureState(isLoading = false, loadedData = taxFilingState))

            val currentTaxFiling = taxFilingState?.currentTaxFiling
            // Emitted only when non-null, so a fetch without a current filing leaves the previous
            // value in place.
            if (currentTaxFiling != null) _currentTaxFilingUiState.emit(FeatureState.loaded(currentTaxFiling))

            // Logging runs after the state has been published. An ErrorResource whose error is
            // null logs nothing.
            if (this is ErrorResource) {
                this.error?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "An error occurred while getting the TaxFilingState"
                    )
                }
            }
        }
    }

    override suspend fun startTaxFiling() {
        _aprilLaunchData.emit(RepoResult.Loading)

        with(taxFilingRepository.startTaxFiling()) {
            // If accessToken is null, return@run makes the whole data null, so observers get
            // Complete(null) rather than launch data without a token. taxYear is not checked.
            val data = payload?.run {
                AprilLaunchData(
                    aprilToken = accessToken ?: return@run null,
                    taxYear = taxYear
                )
            }

            _aprilLaunchData.emit(RepoResult.Complete(data))

            if (this is ErrorResource) {
                this.error?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "An error occurred while starting the TaxFiling flow"
                    )
                }
            }
        }
    }

    override suspend fun exitTaxFiling() {
        with(taxFilingRepository.exitTaxFiling()) {
            val filing = this.payload?.currentFiling
            val errors = this.payload?.errors

            // True only when the payload has a currentFiling and its errors are null or empty. For
            // example, a filing with one error gives false, and a null payload gives false. This
            // method never emits null; only clearEndFlow does.
            _filingEnded.emit(filing != null && errors.isNullOrEmpty())
            _currentTaxFilingUiState.emit(
                FeatureState(
                    isLoading = false,
                    loadedData = filing?.run {
                        CurrentTaxFiling(
                            year = taxYear,
                            status = TaxFilingStatus.fromTaxOptimizationFilingStatus(status)
                        )
                    }
                )
            )

            if (this is ErrorResource) {
                this.error?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "An error occurred while ending the TaxFiling flow"
                    )
                }
            }
        }
    }

    override suspend fun clearEndFlow() {
        _filingEnded.emit(null)
    }

    override suspend fun clearAprilStartData() {
        _aprilLaunchData.emit(RepoResult.Loading)
    }

    companion object {
        private const val TAG = "TaxFilingUseCaseImpl"
        private var useCaseImpl: TaxFilingUseCaseImpl? = null
        private var singletonKey: String? = null

        // A null key always yields a fresh, unshared instance; otherwise the instance is shared per key.
        @Synchronized
        fun instance(repo: TaxFilingRepository, key: String?): TaxFilingUseCaseImpl {
            return when {
                key == null -> TaxFilingUseCaseImpl(repo)
                // A new non-null key replaces the cached instance. Earlier holders keep the old
                // object, whose flows no longer reach new callers. The repo argument is used only
                // when an instance is built, and a cache hit ignores it.
                useCaseImpl == null || key != singletonKey -> {
                    useCaseImpl = TaxFilingUseCaseImpl(repo)
                    singletonKey = key
                    useCaseImpl
                }
                else -> useCaseImpl
            }!!
        }
    }
}
