package com.telmedor.profile.manifest.destinations.deviceSecurity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.biometrics.domain.QueryBiometricsUseCase
import com.telmedor.foundation.biometrics.domain.ToggleBiometricsUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the Device Security screen.
 *
 * Observes [QueryBiometricsUseCase] for reactive biometric status. Clear data requires
 * explicit confirmation via [onClearDataRequested] -> [onClearDataConfirmed].
 */
class DeviceSecurityViewModel @Inject constructor(
    queryBiometrics: QueryBiometricsUseCase,
    private val toggleBiometrics: ToggleBiometricsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(DeviceSecurityUiState())
    val uiState: StateFlow<DeviceSecurityUiState> = _uiState.asStateFlow()

    /**
     * With capacity 1 and DROP_OLDEST, tryEmit never fails. With no collector the event is lost,
     * since there is no replay. With a slow collector, a newer event replaces the pending one.
     */
    private val _events = MutableSharedFlow<DeviceSecurityEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<DeviceSecurityEvent> = _events.asSharedFlow()

    init {
        // Collection stops when viewModelScope is cancelled. Each status replaces only
        // biometricStatus and leaves the dialog flag untouched.
        queryBiometrics()
            .onEach { status ->
                _uiState.update { it.copy(biometricStatus = status) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Toggles biometric registration. Delegates to [ToggleBiometricsUseCase].
     * Status updates arrive via [QueryBiometricsUseCase] flow.
     */
    fun onBiometricToggled(on: Boolean) {
        // No local state changes here. The switch only moves once the query flow emits the new
        // status.
        toggleBiometrics(on)
    }

    /**
     * Initiates clear data flow. Shows confirmation dialog before clearing.
     */
    fun onClearDataRequested() {
        _uiState.update { it.copy(showClearDataDialog = true) }
    }

    /**
     * Dismisses the clear data confirmation dialog.
     */
    fun onClearDataDismissed() {
        _uiState.update { it.copy(showClearDataDialog = false) }
    }

    /**
     * Confirms clear data. Dismisses the dialog and emits [DeviceSecurityEvent.SignOutRequested].
     */
    fun onClearDataConfirmed() {
        // The dialog is hidden before the event is emitted, so the state is already closed when
        // sign-out is handled.
        _uiState.update { it.copy(showClearDataDialog = false) }
        _events.tryEmit(DeviceSecurityEvent.SignOutRequested)
    }
}
