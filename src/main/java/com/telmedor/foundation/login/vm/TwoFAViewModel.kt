/*
 * Runs the two-factor login and setup screens: each public action launches a coroutine in
 * viewModelScope, clears its result flow, calls one injected use case, reports failures that are
 * not cancellations, and publishes the Result for the screen to collect. Screens observe only the
 * read-only StateFlow views, and the private Mutable fields behind them are written only here. Two
 * pieces of state tie calls together: _currentFactor, which switchFactor writes after a successful
 * switch and verifyCode forwards to verification, and _resendingStatus, which blocks new resends
 * while a resend or its cooldown is in progress.
 */
package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.async.resend.tickResendCooldown
import com.telmedor.foundation.login.domain.HasBothTwoFactorsUseCase
import com.telmedor.foundation.login.domain.Request2FACallUseCase
import com.telmedor.foundation.login.domain.RequestTOTPSecretUseCase
import com.telmedor.foundation.login.domain.ResendSetupSMSUseCase
import com.telmedor.foundation.login.domain.SetupSMSNumberUseCase
import com.telmedor.foundation.login.domain.SetupTOTPState
import com.telmedor.foundation.login.domain.SwitchTwoFactorUseCase
import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.login.domain.Verify2FACodeUseCase
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TwoFAViewModel @Inject constructor(
    private val setupSMSNumberUseCase: SetupSMSNumberUseCase,
    private val resendSetupSMSUseCase: ResendSetupSMSUseCase,
    private val requestTOTPSecretUseCase: RequestTOTPSecretUseCase,
    private val verify2FACodeUseCase: Verify2FACodeUseCase,
    private val request2FACallUseCase: Request2FACallUseCase,
    private val switchTwoFactorUseCase: SwitchTwoFactorUseCase,
    private val hasBothTwoFactorsUseCase: HasBothTwoFactorsUseCase,
) : ViewModel() {

    // Track whether user has both factors
    private val _canSwitchFactor = MutableStateFlow(false)
    val canSwitchFactor: StateFlow<Boolean> = _canSwitchFactor.asStateFlow()

    /**
     * Runs once per instance, so canSwitchFactor reads false until the use case returns, and stays
     * false if it returns false.
     */
    init {
        viewModelScope.launch {
            _canSwitchFactor.value = hasBothTwoFactorsUseCase()
            Log.i(TAG, "canSwitchFactor=${_canSwitchFactor.value}")
        }
    }

    /**
     * The starting values differ on purpose: SMS setup starts at success(""), TOTP setup at null,
     * and the Boolean results at success(false). Null is written only while a request is running
     * or after an invalidate call, so collectors can tell "working" apart from "done".
     */
    private val _smsSetupResult = MutableStateFlow<Result<String>?>(Result.success(""))
    val smsSetupResult: StateFlow<Result<String>?> = _smsSetupResult.asStateFlow()

    private val _totpSetupResult = MutableStateFlow<Result<SetupTOTPState>?>(null)
    val totpSetupResult: StateFlow<Result<SetupTOTPState>?> = _totpSetupResult.asStateFlow()

    private val _codeVerificationResult = MutableStateFlow<Result<Boolean>?>(Result.success(false))
    val codeVerificationResult: StateFlow<Result<Boolean>?> = _codeVerificationResult.asStateFlow()

    private val _resendCodeResult = MutableStateFlow<Result<Boolean>?>(Result.success(false))
    val resendCodeResult: StateFlow<Result<Boolean>?> = _resendCodeResult.asStateFlow()

    private val _resendingStatus = MutableStateFlow<ResendingStatus>(ResendingStatus.None)
    val resendingStatus: StateFlow<ResendingStatus> = _resendingStatus.asStateFlow()

    private val _voiceCallResult = MutableStateFlow<Result<Boolean>?>(Result.success(false))
    val voiceCallResult: StateFlow<Result<Boolean>?> = _voiceCallResult.asStateFlow()

    // Factor-switch result (null = idle)
    private val _switchFactorResult = MutableStateFlow<Result<Boolean>?>(null)
    val switchFactorResult: StateFlow<Result<Boolean>?> = _switchFactorResult.asStateFlow()

    // Current active factor — set by ViewModel after successful switch
    private val _currentFactor = MutableStateFlow<TwoFactorType?>(null)
    val currentFactor: StateFlow<TwoFactorType?> = _currentFactor.asStateFlow()

    fun setupWithSMS(phoneNumber: String) {
        viewModelScope.launch {
            // Reset before the loading state
            _smsSetupResult.emit(null)
            val result = setupSMSNumberUseCase(phoneNumber)
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                // A CancellationException, thrown directly or wrapped as the cause, means the
                // coroutine was stopped rather than that the request failed, so it is not
                // reported. The failed Result is still emitted below.
                if (exception != null && exception !is CancellationException && exception.cause !is CancellationException) {
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to setup SMS number")
                }
            }
            _smsSetupResult.emit(result)
        }
    }

    fun resendSMSCode(isSetup: Boolean) {
        // Checked before launching, so a call made while a resend or its cooldown is in progress
        // is ignored rather than queued. The gate opens again only when None is written back.
        if (_resendingStatus.value != ResendingStatus.None) return

        viewModelScope.launch {
            // Set resending status to show loading indicator
            _resendingStatus.value = ResendingStatus.Resending

            // Reset before API call
            _resendCodeResult.emit(null)
            val result = resendSetupSMSUseCase(isSetup)
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                if (exception != null && exception !is CancellationException && exception.cause !is CancellationException) {
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to resend SMS code")
                }
            }
            _resendCodeResult.emit(result)

            // Reset resending status if API call failed
            if (result.getOrNull() != true) {
                _resendingStatus.value = ResendingStatus.None
                return@launch
            }

            // Only start countdown if successful
            tickResendCooldown { status -> _resendingStatus.value = status }
        }
    }

    fun setupWithTOTP() {
        viewModelScope.launch {
            // Reset before the loading state
            _totpSetupResult.emit(null)
            val result = requestTOTPSecretUseCase()
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                if (exception != null && exception !is CancellationException && exception.cause !is CancellationException) {
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to setup TOTP")
                }
            }
            _totpSetupResult.emit(result)
        }
    }

    fun verifyCode(
        code: String,
        isSMS: Boolean,
        isSetup: Boolean
    ) {
        Log.i(TAG, "verifyCode called: isSMS=$isSMS, isSetup=$isSetup, factor=${_currentFactor.value}")
        viewModelScope.launch {
            // Reset before verifying code to prevent stale results
            _codeVerificationResult.emit(null)
            // _currentFactor.value is null until a switchFactor call has succeeded, so the use
            // case gets null for the factor the flow started on.
            val result = verify2FACodeUseCase(isSMS, code, isSetup, _currentFactor.value)
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                if (exception != null && exception !is CancellationException && exception.cause !is CancellationException) {
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to verify 2FA code")
                }
            }
            Log.i(TAG, "verifyCode result: success=${result.isSuccess}")
            _codeVerificationResult.emit(result)
        }
    }

    // Switch to targetFactor, resetting OTP state on success.
    // ViewModel tracks _currentFactor; callers do NOT pass currentFactor.
    // Before the first switch, _currentFactor is null so resolve it from targetFactor.
    fun switchFactor(targetFactor: TwoFactorType) {
        Log.i(TAG, "switchFactor called: targetFactor=$targetFactor")
        // The current factor is needed only for the log event below, so before any switch it is
        // taken as the opposite of the target. A TOTP target gives SMS and an SMS target gives
        // TOTP. Once a switch has succeeded, the tracked value is used instead.
        val resolvedCurrent = _currentFactor.value ?: if (targetFactor == TwoFactorType.TOTP) TwoFactorType.SMS else TwoFactorType.TOTP

        Log.ddInfoLog(
            TAG, "LoginMfaSwitchFactor",
            mapOf(
                "current" to resolvedCurrent.name,
                "target" to targetFactor.name,
            )
        )
        viewModelScope.launch {
            _switchFactorResult.emit(null)
            val result = switchTwoFactorUseCase(targetFactor)
            // On failure, _currentFactor keeps its old value. On success, the verification result
            // returns to its idle success(false) so that an outcome from the old factor is not
            // shown against the new one.
            if (result.isSuccess) {
                _currentFactor.value = targetFactor
                _codeVerificationResult.emit(Result.success(false))
            }
            Log.i(TAG, "switchFactor result: success=${result.isSuccess}")
            _switchFactorResult.emit(result)
        }
    }

    fun invalidateSwitchFactorResult() {
        // Set synchronously, unlike the invalidate functions below that emit from a coroutine, so
        // the result is already null when this call returns.
        _switchFactorResult.value = null
    }

    fun requestVoiceCall() {
        viewModelScope.launch {
            // Reset before API call
            _voiceCallResult.emit(null)
            val result = request2FACallUseCase()
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                if (exception != null && exception !is CancellationException && exception.cause !is CancellationException) {
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to request 2FA voice call")
                }
            }
            _voiceCallResult.emit(result)
        }
    }

    /**
     * Restores the starting success("") rather than null, so the SMS setup screen goes back to
     * idle instead of showing a request in progress.
     */
    fun invalidateSMSSetup() {
        viewModelScope.launch {
            _smsSetupResult.emit(Result.success(""))
        }
    }

    fun invalidateTOTPSetup() {
        viewModelScope.launch {
            _totpSetupResult.emit(null)
        }
    }

    fun invalidateVerificationResult() {
        viewModelScope.launch {
            // Emits null, the same marker used while a verification is running. Collectors that
            // treat null as loading will see that state.
            _codeVerificationResult.emit(null)
        }
    }

    // Synchronously clear verification result - use when expecting new value immediately after
    fun clearVerificationResult() {
        // Being a plain assignment, the reset takes effect before the next verifyCode can launch.
        // That verifyCode then emits null and its own result in order behind this value.
        _codeVerificationResult.value = Result.success(false)
    }

    fun clearResendResult() {
        // Goes back to the initial success(false) at once, without changing _resendingStatus, so
        // any cooldown that is running continues.
        _resendCodeResult.value = Result.success(false)
    }

    fun invalidateVoiceCallResult() {
        viewModelScope.launch {
            // Emits null, the same value requestVoiceCall writes while its request is running,
            // rather than the starting success(false).
            _voiceCallResult.emit(null)
        }
    }

    companion object {
        private const val TAG = "TwoFAViewModel"
    }
}
