package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingStatusViewModel @Inject constructor(
    private val requestOnboardingStatusUseCase: RequestOnboardingStatusUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "OnboardingStatusViewModel"
    }

    private val _uiState = MutableStateFlow<OnboardingStatusUiState>(OnboardingStatusUiState.Idle)
    val uiState: StateFlow<OnboardingStatusUiState> = _uiState.asStateFlow()

    /**
     * Each call launches its own coroutine, and calls are not deduplicated, so the last request to
     * finish sets the final state.
     */
    fun requestOnboardingStatus() {
        viewModelScope.launch {
            // Set before the call, so every request passes through Loading and replaces any
            // earlier Success or Error.
            _uiState.update { OnboardingStatusUiState.Loading }

            try {
                val result = requestOnboardingStatusUseCase()
                result.safeFold(
                    onSuccess = { status ->
                        _uiState.update { OnboardingStatusUiState.Success(status) }
                    },
                    onFailure = { throwable ->
                        // The use case returns a cancellation as a failure. If this coroutine was
                        // cancelled, ensureActive rethrows it to the catch below; a request that
                        // failed otherwise (the network maps some IO errors to a cancellation)
                        // still shows the error.
                        ensureActive()
                        Log.notifyException(throwable, Log.Severity.ERROR, "Onboarding status request failed")
                        _uiState.update { OnboardingStatusUiState.Error(throwable) }
                    }
                )
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Covers exceptions thrown outside the Result, so a non-cancellation Exception never
                // leaves the state stuck at Loading.
                Log.notifyException(exception, Log.Severity.ERROR, "Error requesting onboarding status")
                _uiState.update { OnboardingStatusUiState.Error(exception) }
            }
        }
    }
}
