package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.login.domain.PersonaBypassUseCase
import com.telmedor.foundation.login.domain.PersonaVerifyUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PersonaViewModel @Inject constructor(
    private val personaBypassUseCase: PersonaBypassUseCase,
    private val personaVerifyUseCase: PersonaVerifyUseCase
) : ViewModel() {
    /** Bypass 2FA state. */
    private val _bypass2FAState = MutableStateFlow<Result<PersonaOperationState>>(
        Result.success(PersonaOperationState.Idle)
    )
    val bypass2FAState: StateFlow<Result<PersonaOperationState>> = _bypass2FAState

    /** Verification state. */
    private val _verificationState = MutableStateFlow<Result<PersonaOperationState>>(
        Result.success(PersonaOperationState.Idle)
    )
    val verificationState: StateFlow<Result<PersonaOperationState>> = _verificationState

    /** Calls the bypass use case, emitting Loading first and then its result. */
    fun bypass2FA(inquiryId: String) {
        // Each call launches its own coroutine and none cancels another, so with overlapping calls
        // whichever use case returns last sets the final state.
        viewModelScope.launch {
            // StateFlow keeps only the latest value, so a collector that is slow may see the
            // result without ever seeing Loading.
            _bypass2FAState.emit(Result.success(PersonaOperationState.Loading))
            _bypass2FAState.emit(personaBypassUseCase(inquiryId))
        }
    }

    /** Calls the verify use case, emitting Loading first and then its result. */
    fun verifyIdentity(inquiryId: String) {
        viewModelScope.launch {
            _verificationState.emit(Result.success(PersonaOperationState.Loading))
            _verificationState.emit(personaVerifyUseCase(inquiryId))
        }
    }

    /** Resets the bypass state to Idle. */
    fun invalidateBypassState() {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so resetting while already Idle
            // notifies no collector.
            _bypass2FAState.emit(Result.success(PersonaOperationState.Idle))
        }
    }

    /** Resets the verification state to Idle. */
    fun invalidateVerificationState() {
        viewModelScope.launch {
            _verificationState.emit(Result.success(PersonaOperationState.Idle))
        }
    }
}
