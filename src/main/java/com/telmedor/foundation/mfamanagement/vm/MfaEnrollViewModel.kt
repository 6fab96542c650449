/*
 * Runs second-factor enrollment. Each public action launches a viewModelScope coroutine, calls one
 * use case and publishes the Result on its own StateFlow. Failures that are not cancellations get
 * logged. SMS and TOTP setup failures also send a one-shot ShowEnrollError on uiEvents, while
 * verification failures are only logged. SMS resend is gated by resendingStatus, which moves from
 * None to Resending and then into a cooldown. The invalidate methods put each result flow back to
 * its starting value.
 */
package com.telmedor.foundation.mfamanagement.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.async.resend.tickResendCooldown
import com.telmedor.foundation.login.domain.RequestTOTPSecretUseCase
import com.telmedor.foundation.login.domain.ResendSetupSMSUseCase
import com.telmedor.foundation.login.domain.SetupSMSNumberUseCase
import com.telmedor.foundation.login.domain.SetupTOTPState
import com.telmedor.foundation.login.domain.Verify2FACodeUseCase
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for enrolling a new second factor via SMS or TOTP.
 *
 * Each setup/verify result flow is reset to `null` while a request is in flight. Code
 * verification and SMS resending pass `randomDeviceToken = true`.
 */
public class MfaEnrollViewModel @Inject constructor(
    private val setupSMSNumberUseCase: SetupSMSNumberUseCase,
    private val resendSetupSMSUseCase: ResendSetupSMSUseCase,
    private val requestTOTPSecretUseCase: RequestTOTPSecretUseCase,
    private val verify2FACodeUseCase: Verify2FACodeUseCase
) : ViewModel() {

    /**
     * The idle value is success(""), not null, so null here always means a request is running.
     * invalidateSMSSetup restores this same value.
     */
    private val _smsSetupResult = MutableStateFlow<Result<String>?>(Result.success(""))
    public val smsSetupResult: StateFlow<Result<String>?> = _smsSetupResult.asStateFlow()

    /**
     * Unlike the other two results, the idle state and the in-flight state are both null here, so
     * null alone cannot tell them apart.
     */
    private val _totpSetupResult = MutableStateFlow<Result<SetupTOTPState>?>(null)
    public val totpSetupResult: StateFlow<Result<SetupTOTPState>?> = _totpSetupResult.asStateFlow()

    /**
     * The idle value is success(false). invalidateVerificationResult puts this value back.
     */
    private val _codeVerificationResult = MutableStateFlow<Result<Boolean>?>(Result.success(false))
    public val codeVerificationResult: StateFlow<Result<Boolean>?> =
        _codeVerificationResult.asStateFlow()

    /**
     * resendSMSCode starts a request only while this is None.
     */
    private val _resendingStatus = MutableStateFlow<ResendingStatus>(ResendingStatus.None)
    public val resendingStatus: StateFlow<ResendingStatus> = _resendingStatus.asStateFlow()

    /**
     * With no replay, an event sent while nobody collects is lost. The single extra slot lets
     * tryEmit succeed without suspending. If that slot is already full, tryEmit returns false and
     * the event is dropped.
     */
    private val _uiEvents = MutableSharedFlow<MfaEnrollUiEvent>(extraBufferCapacity = 1)
    public val uiEvents: SharedFlow<MfaEnrollUiEvent> = _uiEvents.asSharedFlow()

    public fun setupWithSMS(phoneNumber: String) {
        viewModelScope.launch {
            _smsSetupResult.emit(null)
            val result = setupSMSNumberUseCase(phoneNumber)
            result.exceptionOrNull()?.let { throwable ->
                if (throwable !is CancellationException && throwable.cause !is CancellationException) {
                    Log.notifyException(throwable, Log.Severity.ERROR, "Failed to setup SMS number")
                    _uiEvents.tryEmit(MfaEnrollUiEvent.ShowEnrollError)
                }
            }
            // The Result is published after the error event, failures included, so observers can
            // read the exception here too.
            _smsSetupResult.emit(result)
        }
    }

    public fun setupWithTOTP() {
        viewModelScope.launch {
            _totpSetupResult.emit(null)
            val result = requestTOTPSecretUseCase()
            result.exceptionOrNull()?.let { throwable ->
                if (throwable !is CancellationException && throwable.cause !is CancellationException) {
                    Log.notifyException(throwable, Log.Severity.ERROR, "Failed to setup TOTP")
                    _uiEvents.tryEmit(MfaEnrollUiEvent.ShowEnrollError)
                }
            }
            _totpSetupResult.emit(result)
        }
    }

    public fun verifyCode(code: String, isSMS: Boolean) {
        viewModelScope.launch {
            _codeVerificationResult.emit(null)
            val result = verify2FACodeUseCase(isSMS, code, isSetup = true)
            // No UI event is sent for a verification failure. The UI only sees it through
            // codeVerificationResult.
            result.exceptionOrNull()?.let { throwable ->
                if (throwable !is CancellationException && throwable.cause !is CancellationException) {
                    Log.notifyException(
                        throwable,
                        Log.Severity.ERROR,
                        "Failed to verify 2FA code"
                    )
                }
            }
            _codeVerificationResult.emit(result)
        }
    }

    public fun resendSMSCode() {
        // This check runs before launch, so a call made while Resending or during cooldown returns
        // without starting a request.
        if (_resendingStatus.value != ResendingStatus.None) return
        viewModelScope.launch {
            _resendingStatus.value = ResendingStatus.Resending
            val response = resendSetupSMSUseCase(isSetup = true)
            response.exceptionOrNull()?.let { throwable ->
                if (throwable !is CancellationException && throwable.cause !is CancellationException) {
                    Log.notifyException(
                        throwable,
                        Log.Severity.ERROR,
                        "Failed to resend SMS code"
                    )
                }
            }
            // Only success(true) counts as sent. For example, success(false) and any failure both
            // give false, which resets the status to None so resend can be tried again.
            val isSuccess = (if (response.isFailure) null else response.getOrNull()) == true
            if (!isSuccess) {
                _resendingStatus.value = ResendingStatus.None
            } else {
                // Each status from the cooldown ticker is written straight to the flow. Resends
                // stay blocked until a reported status is None.
                tickResendCooldown { status -> _resendingStatus.value = status }
            }
        }
    }

    /**
     * This only resets the flow and cancels nothing. A setup request that is still running will
     * overwrite it when it finishes.
     */
    public fun invalidateSMSSetup() {
        _smsSetupResult.value = Result.success("")
    }

    /**
     * This makes the idle state indistinguishable from an in-flight request, since both read as
     * null.
     */
    public fun invalidateTOTPSetup() {
        _totpSetupResult.value = null
    }

    /**
     * A verification that is still running will still emit its result after this reset.
     */
    public fun invalidateVerificationResult() {
        _codeVerificationResult.value = Result.success(false)
    }

    public companion object {
        private const val TAG = "MfaEnrollViewModel"
    }
}
