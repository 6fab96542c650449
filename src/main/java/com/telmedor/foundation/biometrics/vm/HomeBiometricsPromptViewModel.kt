package com.telmedor.foundation.biometrics.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.biometrics.enrollment.domain.ConsumePendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.IsPostNotificationPermissionResolvedUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PeekPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Drives the home biometrics prompt [SheetState]. */
public class HomeBiometricsPromptViewModel
@Inject
constructor(
    private val peekPendingBiometricPromptUseCase: PeekPendingBiometricPromptUseCase,
    private val consumePendingBiometricPromptUseCase: ConsumePendingBiometricPromptUseCase,
    private val persistCredentialsUseCase: PersistCredentialsUseCase,
    private val skipBiometricsSetupUseCase: SkipBiometricsSetupUseCase,
    private val isPostNotificationPermissionResolvedUseCase: IsPostNotificationPermissionResolvedUseCase,
) : ViewModel() {
    private val _sheetState = MutableStateFlow(SheetState.Idle)
    public val sheetState: StateFlow<SheetState> = _sheetState.asStateFlow()

    /**
     * Call when notifications resolved. Reads the peek flag and, when pending,
     * claims [SheetState.WaitingForHomeData]. Idempotent — only [SheetState.Idle] accepts.
     */
    public fun attemptShowSheet(notificationsResolved: Boolean) {
        if (!notificationsResolved || _sheetState.value != SheetState.Idle) return
        viewModelScope.launch {
            // A failed peek counts as no pending prompt, leaving the state Idle.
            val pending = peekPendingBiometricPromptUseCase().getOrDefault(false)
            if (pending) {
                // Moves only if still Idle after the suspended peek, so a state reached meanwhile
                // is never overwritten.
                _sheetState.compareAndSet(SheetState.Idle, SheetState.WaitingForHomeData)
            }
        }
    }

    /** Call when home data is ready. Consumes the pending prompt and moves to [SheetState.ReadyToAttach] or back to [SheetState.Idle]. */
    public fun onHomeDataReady() {
        // Claimed synchronously before launching, so a second call sees Consuming and returns, and
        // the prompt is consumed once.
        if (!_sheetState.compareAndSet(SheetState.WaitingForHomeData, SheetState.Consuming)) return
        viewModelScope.launch {
            // A failed consume counts as not consumed and returns to Idle without showing the
            // sheet.
            val consumed = consumePendingBiometricPromptUseCase().getOrDefault(false)
            // Plain write is enough: no other method moves out of Consuming.
            _sheetState.value =
                if (consumed) SheetState.ReadyToAttach else SheetState.Idle
        }
    }

    /** Call once the sheet has been attached. */
    public fun onSheetAttached() {
        // Extra calls in any other state do nothing.
        _sheetState.compareAndSet(SheetState.ReadyToAttach, SheetState.Idle)
    }

    /** Whether the post-notification permission has been resolved. */
    public suspend fun isNotificationPermissionResolved(): Boolean =
        isPostNotificationPermissionResolvedUseCase()

    public fun persistCredentials() {
        viewModelScope.launch { persistCredentialsUseCase() }
    }

    public fun skipBiometricsSetup() {
        viewModelScope.launch { skipBiometricsSetupUseCase(true) }
    }

    public enum class SheetState {
        /** No pending prompt, or prompt already consumed. */
        Idle,

        /** Pending prompt observed; waiting for home data. */
        WaitingForHomeData,

        /** Home data ready; consuming the pending prompt. */
        Consuming,

        /** Prompt consumed; the sheet can be attached. */
        ReadyToAttach
    }
}
