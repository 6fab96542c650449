package com.telmedor.foundation.prove.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.async.resend.tickResendCooldown
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.SloBreachInfo
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.catalog.ProveCatalog
import com.telmedor.foundation.prove.domain.AddProvePhoneNumberUseCase
import com.telmedor.foundation.prove.domain.InitProvePhoneVerificationUseCase
import com.telmedor.foundation.prove.domain.ProveValidationError
import com.telmedor.foundation.prove.domain.ResendProveOTPUseCase
import com.telmedor.foundation.prove.domain.VerifyProveOTPUseCase
import com.telmedor.foundation.prove.model.ProveError
import com.telmedor.foundation.prove.model.userMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Owns the Prove phone-verification flow. The shell only collects [uiState] and [events] and
 * forwards user intent — no flow logic in composition. State transitions +
 * domain use-cases live here so the flow can be unit-tested without Compose.
 */
public class ProveViewModel @Inject constructor(
  private val initProvePhoneVerification: InitProvePhoneVerificationUseCase,
  private val verifyProveOtp: VerifyProveOTPUseCase,
  private val resendProveOtp: ResendProveOTPUseCase,
  private val addProvePhoneNumber: AddProvePhoneNumberUseCase,
  private val analytics: ProveCatalog,
) : ViewModel() {

  private val _uiState = MutableStateFlow<ProveUiState>(ProveUiState.EnterPhone())
  public val uiState: StateFlow<ProveUiState> = _uiState.asStateFlow()

  /**
   * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
   * suspends until every current collector has taken it.
   */
  private val _events = MutableSharedFlow<ProveEvent>()
  public val events: SharedFlow<ProveEvent> = _events.asSharedFlow()

  /**
   * Transient error copy that surfaces as an alert. The errors that render
   * inline (validation, InvalidOtp, RateLimited, NetworkError) are kept inside
   * the per-screen state objects instead so the field can render the problem in place.
   */
  private val _alert = MutableStateFlow<StringData?>(null)
  public val alert: StateFlow<StringData?> = _alert.asStateFlow()

  private val _resendingStatus = MutableStateFlow<ResendingStatus>(ResendingStatus.None)
  public val resendingStatus: StateFlow<ResendingStatus> = _resendingStatus.asStateFlow()

  private var resendOtpJob: Job? = null
  private var verifyOtpJob: Job? = null

  init {
    // Runs once per ViewModel instance, so this tap is logged once for each time the flow is
    // created.
    analytics.tapButtonProveTwoFactorBypassVerifyWithPhoneTwoFactorAuthHelpProveFlow()
  }

  public fun onPhoneSubmit(phone: String) {
    // Ignored outside EnterPhone or while a request is running, so a double tap starts only one
    // verification.
    val current = _uiState.value as? ProveUiState.EnterPhone ?: return
    if (current.isLoading) return
    _alert.value = null
    // The typed number is stored before the call so the failure branch can rebuild EnterPhone with
    // the user's input intact.
    _uiState.update { current.copy(phoneNumber = phone, isLoading = true, error = null) }
    viewModelScope.launch {
      initProvePhoneVerification(phone)
        .onSuccess {
          analytics.customEventProvePhoneVerificationSuccessProveEnterPhoneNumberProveFlow()
          _uiState.update { ProveUiState.EnterOtp(phoneNumber = phone) }
        }
        .onFailure { throwable ->
          emitIfSloBreach(throwable, "Prove phone verification failed")
          analytics.customEventProvePhoneVerificationFailureProveEnterPhoneNumberProveFlow(
            failure_reason = throwable.toFailureReason(),
          )
          val errorCopy = surfaceError(throwable)
          _uiState.update { ProveUiState.EnterPhone(phoneNumber = phone, error = errorCopy) }
        }
    }
  }

  public fun onOtpSubmit(otp: String) {
    val current = _uiState.value as? ProveUiState.EnterOtp ?: return
    if (current.isLoading) return
    _alert.value = null
    _uiState.update { current.copy(otp = otp, isLoading = true, error = null) }
    // Kept so onBack can cancel it. Otherwise a late result would replace the EnterPhone state it
    // returns to.
    verifyOtpJob = viewModelScope.launch {
      verifyProveOtp(otp)
        .onSuccess {
          analytics.customEventProveOTPVerificationSuccessProveValidateOTPProveFlow()
          _uiState.update { ProveUiState.Success(verifiedPhone = current.phoneNumber) }
        }
        .onFailure { throwable ->
          emitIfSloBreach(throwable, "Prove OTP verification failed")
          analytics.customEventProveOTPVerificationFailureProveValidateOTPProveFlow(
            failure_reason = throwable.toFailureReason(),
          )
          val errorCopy = surfaceError(throwable)
          // Copies the snapshot taken before the loading update, so isLoading goes back to false
          // and the phone number is kept.
          _uiState.update { current.copy(otp = otp, isLoading = false, error = errorCopy) }
        }
    }
  }

  public fun onResend() {
    // Status stays non-None from the start of a send through the whole cooldown, so taps during
    // that time are ignored.
    if (_uiState.value !is ProveUiState.EnterOtp || _resendingStatus.value != ResendingStatus.None) return
    _alert.value = null
    // Kept so onBack can cancel the send and the cooldown ticking inside this coroutine.
    resendOtpJob = viewModelScope.launch {
      _resendingStatus.value = ResendingStatus.Resending
      resendProveOtp()
        .onSuccess {
          _events.emit(ProveEvent.ResendCodeSent)
          // Each cooldown status is published here. Resend stays blocked until it reports None.
          tickResendCooldown {
            _resendingStatus.value = it
          }
        }
        .onFailure { throwable ->
          emitIfSloBreach(throwable, "Prove OTP resend failed")
          // Failure skips the cooldown, so the user can retry the resend at once.
          _resendingStatus.value = ResendingStatus.None
          // The user could have hit Back mid-flight; only surface the error
          // if we're still on the OTP screen.
          if (_uiState.value is ProveUiState.EnterOtp) {
            val errorCopy = surfaceError(throwable)
            // Checked again inside update because the state can change between the check above and
            // the write.
            _uiState.update { state ->
              if (state is ProveUiState.EnterOtp) state.copy(error = errorCopy) else state
            }
          }
        }
    }
  }

  /**
   * Terminal step. Enrolls the verified phone number, then completes the flow.
   * No-op outside the `Success` state.
   */
  public fun onSuccessContinue() {
    enroll(emitCompletion = true)
  }

  /**
   * Retries enrollment for a dormant Prove identity without completing the flow.
   */
  public fun onDormantEnroll() {
    val current = _uiState.value as? ProveUiState.Success ?: return
    // A retry is skipped once enrollment has succeeded or while a call is running.
    if (!current.enrolled && !current.isLoading) {
      enroll(emitCompletion = false)
    }
  }

  /**
   * Dormant success is terminal but clean-exit: enroll and then complete,
   * or complete immediately if the earlier retry already enrolled.
   */
  public fun onDormantContinue() {
    val current = _uiState.value as? ProveUiState.Success ?: return
    if (current.isLoading) return
    // Already enrolled by onDormantEnroll, so the flow completes without calling
    // addProvePhoneNumber a second time.
    if (current.enrolled) {
      viewModelScope.launch { _events.emit(ProveEvent.VerificationCompleted) }
    } else {
      enroll(emitCompletion = true)
    }
  }

  private fun enroll(emitCompletion: Boolean) {
    val current = _uiState.value as? ProveUiState.Success ?: return
    if (current.isLoading) return
    _alert.value = null
    _uiState.update { current.copy(isLoading = true, error = null) }
    viewModelScope.launch {
      addProvePhoneNumber()
        .onFailure { throwable ->
          emitIfSloBreach(throwable, "Prove add-phone-number failed")
          analytics.customEventProveAddPhoneNumberFailureProveSuccessProveFlow(
            failure_reason = throwable.toFailureReason(),
          )
          val errorCopy = surfaceError(throwable)
          // Built from the pre-call snapshot, so isLoading is cleared and enrolled keeps its
          // earlier value.
          _uiState.update { current.copy(isLoading = false, error = errorCopy) }
        }
        .onSuccess {
          analytics.customEventProveAddPhoneNumberSuccessProveSuccessProveFlow()
          // enrolled = true lets onDormantContinue complete without enrolling again.
          _uiState.update { current.copy(isLoading = false, error = null, enrolled = true) }
          if (emitCompletion) {
            _events.emit(ProveEvent.VerificationCompleted)
          }
        }
    }
  }

  public fun onAlertDismissed() {
    _alert.value = null
  }

  /** Defer verification. Emits VerificationDeferred so the host can defer. */
  public fun onSuccessRemindLater() {
    val current = _uiState.value as? ProveUiState.Success ?: return
    if (current.isLoading) return
    // Allowed whether or not enrollment succeeded, but not while an enroll call is running.
    viewModelScope.launch { _events.emit(ProveEvent.VerificationDeferred) }
  }

  /** Discards OTP input, cancels in-flight verify/resend, returns to EnterPhone. */
  public fun onBack() {
    val current = _uiState.value as? ProveUiState.EnterOtp ?: return
    // Both jobs are cancelled before the state changes, so neither can write OTP errors or
    // statuses into the new EnterPhone state.
    verifyOtpJob?.cancel()
    resendOtpJob?.cancel()
    // Reset so that coming back to the OTP screen allows a resend right away.
    _resendingStatus.value = ResendingStatus.None
    _alert.value = null
    // Returns to EnterPhone with the verified number prefilled and the OTP input dropped.
    _uiState.update { ProveUiState.EnterPhone(phoneNumber = current.phoneNumber) }
  }

  // region Analytics forwarding (Prove catalog wrappers)

  public fun trackEnterPhoneView() = analytics.viewPageProveEnterPhoneNumberProveFlow()
  public fun trackContinueTap() = analytics.tapButtonProveContinueProveEnterPhoneNumberProveFlow()
  public fun trackValidateOtpView() = analytics.viewPageProveValidateOTPProveFlow()
  public fun trackVerifyTap() = analytics.tapButtonProveVerifyProveValidateOTPProveFlow()
  public fun trackResendTap() = analytics.tapButtonProveResendProveValidateOTPProveFlow()
  public fun trackOtpBackTap() = analytics.tapButtonProveBackButtonProveValidateOTPProveFlow()
  public fun trackSuccessView() = analytics.viewPageProveSuccessProveFlow()
  public fun trackAddPhoneTap() = analytics.tapButtonProveAddPhoneNumberProveSuccessProveFlow()
  public fun trackRemindMeLaterTap() = analytics.tapButtonProveRemindMeLaterProveSuccessProveFlow()
  public fun trackCloseTap() {
    // Tag the close tap with the screen the user exited from so drop-off points can be spotted.
    val screenName = when (_uiState.value) {
      is ProveUiState.EnterPhone -> SCREEN_ENTER_PHONE
      is ProveUiState.EnterOtp -> SCREEN_VALIDATE_OTP
      is ProveUiState.Success -> SCREEN_SUCCESS
    }
    analytics.tapButtonProveCloseButtonProveFlowProveFlow(screen = screenName)
  }
  // endregion

  private fun emitIfSloBreach(throwable: Throwable, message: String) {
    // Only failures flagged as SLO breaches are reported.
    if (throwable is SloBreachInfo) {
      // Other failures are only tracked through analytics and shown to the user.
      Log.notifyException(throwable = throwable, severity = Log.Severity.ERROR, message = message)
    }
  }

  private fun toErrorCopy(throwable: Throwable): StringData {
    return if (throwable is ProveError) {
      throwable.userMessage()
    } else {
      // Any failure that is not a ProveError gets the generic copy.
      StringData.Resource(resId = R.string.prove_error_generic)
    }
  }

  /**
   * Routes a failure to the alert slot or returns it for inline display. Inline: validation,
   * invalid OTP, rate-limit and network errors, shown next to the field the user is editing.
   * Everything else goes to the alert.
   *
   * Returns the inline error to pin on the state's `errorCopy`, or `null` if it was routed to
   * the alert.
   */
  private fun surfaceError(throwable: Throwable): StringData? {
    val errorCopy = toErrorCopy(throwable)
    // ProveValidationError is listed on its own because it is not matched by the ProveError cases.
    val isInline = throwable is ProveValidationError ||
      throwable is ProveError.InvalidOtp ||
      throwable is ProveError.RateLimited ||
      throwable is ProveError.NetworkError
    if (isInline) {
      // Cleared so the same failure never shows both inline and as an alert.
      _alert.value = null
      return errorCopy
    }
    // Alert errors return null, which clears any earlier inline errorCopy on the state.
    _alert.value = errorCopy
    return null
  }

  // Bounded buckets for dashboard grouping. Specific HTTP codes are kept when known.
  private fun Throwable.toFailureReason(): String = when (this) {
    is ProveValidationError -> "validation"
    is ProveError.NetworkError -> "network"
    is ProveError.InvalidOtp -> "incorrect_code"
    is ProveError -> responseCode?.let { "server_${it.toInt()}" } ?: "unknown"
    else -> "unknown"
  }

  private companion object {
    const val TAG = "ProveViewModel"
    // Stable screen-name labels for the close-button analytics catalog. Kept as
    // string constants so the ProveCatalog `currentScreen` arg stays consistent
    // across emits regardless of which screen the user was on.
    const val SCREEN_ENTER_PHONE = "ProveEnterPhoneNumber"
    const val SCREEN_VALIDATE_OTP = "ProveValidateOTP"
    const val SCREEN_SUCCESS = "ProveSuccess"
  }
}
