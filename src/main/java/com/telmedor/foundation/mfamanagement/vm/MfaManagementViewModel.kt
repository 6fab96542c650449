package com.telmedor.foundation.mfamanagement.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.mfamanagement.domain.EnrolledFactors
import com.telmedor.foundation.mfamanagement.domain.GetEnrolledFactorsUseCase
import com.telmedor.foundation.mfamanagement.model.toUi
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the MFA Management screen.
 */
class MfaManagementViewModel @Inject constructor(
    private val getEnrolledFactors: GetEnrolledFactorsUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = MutableStateFlow<MfaManagementUiState>(MfaManagementUiState.Loading)
    val uiState: StateFlow<MfaManagementUiState> = _uiState.asStateFlow()

    /**
     * Pending post-step-up flow. Restored from [SavedStateHandle] so it survives process death.
     */
    private val _pendingAction = MutableStateFlow<PendingStepUpAction?>(
        PendingStepUpAction.fromName(savedStateHandle[KEY_PENDING_ACTION]),
    )
    val pendingAction: StateFlow<PendingStepUpAction?> = _pendingAction.asStateFlow()

    /**
     * Local authentication flag for the pending step-up. Survives process death via
     * [SavedStateHandle].
     */
    private val _authenticated = MutableStateFlow(savedStateHandle.get<Boolean>(KEY_AUTHENTICATED) == true)
    val authenticated: StateFlow<Boolean> = _authenticated.asStateFlow()

    /**
     * In-flight load coroutine. [refresh] cancels this before launching a new one.
     */
    private var loadJob: Job? = null

    init {
        // Loads immediately on creation; uiState starts as Loading, so observers never see an
        // empty state.
        loadFactors()
    }

    fun refresh() {
        loadFactors()
    }

    /**
     * Records which step-up ceremony the host should start once the user is authenticated.
     * Persisted so the pending flow survives rotation + process death during the step-up.
     * Also clears the local `authenticated` flag.
     */
    fun setPending(action: PendingStepUpAction) {
        // A new action always resets authentication, so an earlier authentication never carries
        // over to a different step-up.
        _pendingAction.value = action
        _authenticated.value = false
        savedStateHandle[KEY_PENDING_ACTION] = action.name
        savedStateHandle[KEY_AUTHENTICATED] = false
    }

    /**
     * Marks the user as authenticated for the pending step-up.
     */
    fun onAuthenticated() {
        // Only the flag changes; the pending action stays set so the host still knows which
        // ceremony to start.
        _authenticated.value = true
        savedStateHandle[KEY_AUTHENTICATED] = true
    }

    /**
     * Clears the pending step-up state.
     */
    fun clearPendingStepUp() {
        // The saved keys are cleared too, otherwise a restored process would resume the cleared
        // step-up.
        _pendingAction.value = null
        _authenticated.value = false
        savedStateHandle[KEY_PENDING_ACTION] = null
        savedStateHandle[KEY_AUTHENTICATED] = false
    }

    private fun loadFactors() {
        // Always cancel any in-flight load so explicit refresh() calls actually fetch fresh data.
        loadJob?.cancel()
        // Reset to Loading before relaunching, so a refresh replaces any shown Success or Error
        // until the new result arrives.
        _uiState.value = MfaManagementUiState.Loading
        loadJob = viewModelScope.launch {
            // A failure without a message falls back to fixed text, so Error never holds null.
            getEnrolledFactors()
                .onSuccess { factors ->
                    _uiState.value = MfaManagementUiState.Success(
                        factors = factors.toUi(),
                        canDeleteFactor = factors.canDeleteFactor(),
                    )
                }
                .onFailure { error ->
                    _uiState.value = MfaManagementUiState.Error(
                        error.message ?: "Failed to load enrolled factors",
                    )
                }
        }
    }

    /**
     * Returns `true` when the user has both SMS and TOTP enrolled (2 factors).
     */
    private fun EnrolledFactors.canDeleteFactor(): Boolean =
        isSmsEnrolled && isTotpEnrolled

    /**
     * These keys must stay stable, or state saved before process death is not restored.
     */
    companion object {
        private const val KEY_PENDING_ACTION = "mfa.step_up.pending_action"
        private const val KEY_AUTHENTICATED = "mfa.step_up.authenticated"
    }
}
